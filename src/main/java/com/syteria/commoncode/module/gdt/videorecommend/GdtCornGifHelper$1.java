/*
 * Runnable that sets the visibility of the adapter's current overlay layout to the value captured
 * at construction, and does nothing when the adapter, its current holder or that overlay is null.
 */
package com.syteria.commoncode.module.gdt.videorecommend;

import unnamed.VideoRecommendListAdapter;
import unnamed.GdtCornGifHelper;

public final class GdtCornGifHelper$1
  implements Runnable
{
  final VideoRecommendListAdapter holder;
  final int visibility;
  
  public GdtCornGifHelper$1(VideoRecommendListAdapter paramVideoRecommendListAdapter, int paramInt)
  {
    holder = paramVideoRecommendListAdapter;
    visibility = paramInt;
  }
  
  @Override
  public void run()
  {
    if ((holder != null) && (holder.currentHolder2 != null) && (holder.currentHolder2.overlayLayout != null)) {
      holder.currentHolder2.overlayLayout.setVisibility(visibility);
    }
  }
}
