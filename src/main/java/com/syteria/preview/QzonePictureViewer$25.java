/*
 * Starts a given animation on the viewer's animated view and does nothing when that view is null.
 */
package com.syteria.preview;

import android.view.animation.Animation;

class QzonePictureViewer$25
  implements Runnable
{
  final QzonePictureViewer viewer;
  final Animation animation;
  
  QzonePictureViewer$25(QzonePictureViewer paramQzonePictureViewer, Animation paramAnimation)
  {
    this.viewer = paramQzonePictureViewer;
    this.animation = paramAnimation;
  }
  
  public void run()
  {
    // The getter is called again for each use rather than cached, so the view is read once for the
    // check and once for each call.
    if (QzonePictureViewer.getAnimatedView(viewer) != null)
    {
      QzonePictureViewer.getAnimatedView(viewer).setAnimation(animation);
      QzonePictureViewer.getAnimatedView(viewer).startAnimation(animation);
    }
  }
}
