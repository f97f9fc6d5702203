/*
 * Hides the info bar by setting it INVISIBLE, which keeps its space, and hides a showing tag with
 * it. It holds a SecondaryViewHideAnimationListener, the type prepareInfoAnimation attaches to the
 * info bar's hide animation.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.view.View;
import unnamed.SecondaryViewHideAnimationListener;

public class QzoneVideoRecommendFullScreenVideoView$13$1
  implements Runnable
{
  final SecondaryViewHideAnimationListener listener;
  
  public QzoneVideoRecommendFullScreenVideoView$13$1(SecondaryViewHideAnimationListener paramSecondaryViewHideAnimationListener)
  {
    listener = paramSecondaryViewHideAnimationListener;
  }
  
  @Override
  public void run()
  {
    QzoneVideoRecommendFullScreenVideoView.getInfoBar(listener.view).setVisibility(View.INVISIBLE);
    // The tag view is null when the current video has no tag, and only a tag that is VISIBLE is
    // switched to GONE.
    if ((QzoneVideoRecommendFullScreenVideoView.getTagView(listener.view) != null) && (QzoneVideoRecommendFullScreenVideoView.getTagView(listener.view).getVisibility() == View.VISIBLE)) {
      QzoneVideoRecommendFullScreenVideoView.getTagView(listener.view).setVisibility(View.GONE);
    }
  }
}
