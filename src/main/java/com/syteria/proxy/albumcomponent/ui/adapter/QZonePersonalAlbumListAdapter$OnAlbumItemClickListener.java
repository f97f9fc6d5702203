/*
 * Single-method callback taking a View; the album list adapter stores one.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.view.View;

public interface QZonePersonalAlbumListAdapter$OnAlbumItemClickListener
{
  public abstract void onAlbumItemClick(View paramView);
}
