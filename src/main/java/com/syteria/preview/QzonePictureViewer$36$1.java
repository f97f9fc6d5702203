/*
 * Shows the viewer's panel and, in portrait, creates an empty Rect. It is posted only when the
 * current photo's original image is not cached.
 */
package com.syteria.preview;

import android.graphics.Rect;

import unnamed.BasePictureController;

class QzonePictureViewer$36$1
  implements Runnable
{
  final QzonePictureViewer$36 parentTask;
  
  QzonePictureViewer$36$1(QzonePictureViewer$36 param36)
  {
    this.parentTask = param36;
  }
  
  public void run()
  {
    parentTask.viewer.setPanelVisible(true);
    if (!BasePictureController.isLandscape()) {
      new Rect().setEmpty();
    }
  }
}
