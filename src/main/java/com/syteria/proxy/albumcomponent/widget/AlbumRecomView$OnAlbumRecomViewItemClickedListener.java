/*
 * Receives a clicked card's view; for item root views, bindItem stores that card's AlbumCacheData
 * as the tag.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.view.View;

public abstract interface AlbumRecomView$OnAlbumRecomViewItemClickedListener
{
  public abstract void onItemClicked(View paramView);
}
