/*
 * Lays out the tip view against the picture view's current height, then schedules a follow-up task
 * on the content view.
 */
package com.syteria.preview;

import unnamed.PosterImageListener;

public class QzonePictureViewer$10$1$1
  implements Runnable
{
  final PosterImageListener listener;
  
  public QzonePictureViewer$10$1$1(PosterImageListener paramPosterImageListener)
  {
    this.listener = paramPosterImageListener;
  }
  
  public void run()
  {
    if (listener.parentTask.viewer.tipView != null) {
      listener.parentTask.viewer.layoutTip(listener.parentTask.viewer.tipView, listener.parentTask.viewer.pictureView.getHeight());
    }
    // The follow-up runs about 3000 ms later and hides the tip, so the tip stays on screen for
    // roughly three seconds.
    listener.parentTask.viewer.getContentView().postDelayed(new QzonePictureViewer$10$1$1$1(this), 3000L);
  }
}
