/*
 * Sets the full-screen view's top bar to INVISIBLE, so it keeps its layout space. It holds a
 * ViewHideAnimationListener, the type prepareTopAnimation attaches to the top bar's hide
 * animation, and reads the view from it.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.view.View;
import unnamed.ViewHideAnimationListener;

public class QzoneVideoRecommendFullScreenVideoView$12$1
  implements Runnable
{
  final ViewHideAnimationListener listener;
  
  public QzoneVideoRecommendFullScreenVideoView$12$1(ViewHideAnimationListener paramViewHideAnimationListener)
  {
    listener = paramViewHideAnimationListener;
  }
  
  @Override
  public void run()
  {
    QzoneVideoRecommendFullScreenVideoView.getTopBar(listener.view).setVisibility(View.INVISIBLE);
  }
}
