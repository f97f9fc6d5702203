/*
 * Applies a controls-visibility change on the UI thread and is posted by updateControlsVisibility.
 * The controller container and the description panel swap, so one shows while the other is hidden.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.text.TextUtils;
import android.view.View;

class QzoneVideoRecommendFullScreenVideoView$6
  implements Runnable
{
  final QzoneVideoRecommendFullScreenVideoView owner;
  final boolean visible;
  
  QzoneVideoRecommendFullScreenVideoView$6(QzoneVideoRecommendFullScreenVideoView paramQzoneVideoRecommendFullScreenVideoView, boolean paramBoolean)
  {
    owner = paramQzoneVideoRecommendFullScreenVideoView;
    visible = paramBoolean;
  }
  
  @Override
  public void run()
  {
    if (owner.controllerContainer != null) {
      owner.controllerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    // With the controls hidden, a non-empty summary shows the description panel. An empty summary
    // leaves the panel INVISIBLE, so it keeps its space but draws nothing.
    if (!TextUtils.isEmpty(QzoneVideoRecommendFullScreenVideoView.getDataHelper(owner).getSummary()))
    {
      if (owner.descPanel != null) {
        owner.descPanel.setVisibility(!visible ? View.VISIBLE : View.GONE);
      }
    }
    else if (owner.descPanel != null) {
      owner.descPanel.setVisibility(!visible ? View.INVISIBLE : View.GONE);
    }
    if ((owner.controllerView != null) && (visible)) {
      owner.controllerView.showController();
    }
  }
}
