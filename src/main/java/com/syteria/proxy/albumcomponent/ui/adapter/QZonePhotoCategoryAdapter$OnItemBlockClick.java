/*
 * Single-method callback taking an int; the photo category adapter stores one.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

public abstract interface QZonePhotoCategoryAdapter$OnItemBlockClick
{
  public abstract void onItemBlockClick(int paramInt);
}
