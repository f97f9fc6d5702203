package com.syteria.commoncode.module.videorecommend.widget;

import android.text.TextUtils;

/**
 * UI part of updateControlsVisibility. The description panel is always shown opposite to the
 * controller container.
 */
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
      owner.controllerContainer.setVisibility(visible ? 0 : 8);
    }
    // With an empty summary the description panel goes INVISIBLE instead of VISIBLE, so it keeps
    // its space but shows nothing.
    if (!TextUtils.isEmpty(QzoneVideoRecommendFullScreenVideoView.getDataHelper(owner).getSummary()))
    {
      if (owner.descPanel != null) {
        owner.descPanel.setVisibility(!visible ? 0 : 8);
      }
    }
    else if (owner.descPanel != null) {
      owner.descPanel.setVisibility(!visible ? 4 : 8);
    }
    if ((owner.controllerView != null) && (visible)) {
      owner.controllerView.showController();
    }
  }
}
