/*
 * Shows or hides the tag on the UI thread; updateControlsVisibility posts it right behind the $6
 * controls change.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.view.View;

class QzoneVideoRecommendFullScreenVideoView$7
  implements Runnable
{
  final QzoneVideoRecommendFullScreenVideoView owner;
  final boolean visible;
  
  QzoneVideoRecommendFullScreenVideoView$7(QzoneVideoRecommendFullScreenVideoView paramQzoneVideoRecommendFullScreenVideoView, boolean paramBoolean)
  {
    owner = paramQzoneVideoRecommendFullScreenVideoView;
    visible = paramBoolean;
  }
  
  @Override
  public void run()
  {
    // While the info bar is missing or not VISIBLE, for example after toggleBars has hidden it,
    // the tag is left as it is.
    if ((QzoneVideoRecommendFullScreenVideoView.getInfoBar(owner) != null) && (QzoneVideoRecommendFullScreenVideoView.getInfoBar(owner).getVisibility() == View.VISIBLE)) {
      QzoneVideoRecommendFullScreenVideoView.setTagVisible(owner, visible);
    }
  }
}
