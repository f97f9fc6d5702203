/*
 * Starts the viewer's fade animation on its animation view, doing nothing when that view has not
 * been set.
 */
package com.syteria.preview;

class QzonePictureViewer$47
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$47(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    if (viewer.animView != null) {
      viewer.animView.startAnimation(viewer.fadeAnimation);
    }
  }
}
