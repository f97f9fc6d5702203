/*
 * Declares one callback that receives a clicked view, a list and an integer.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.view.View;

import java.util.ArrayList;

public abstract interface QzoneVideoListAdapter$OnClickVideoViewListener
{
  public abstract void onClick(View paramView, ArrayList paramArrayList, int paramInt);
}
