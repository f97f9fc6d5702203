/*
 * Runnable that binds the controller's current photo info into the viewer through the static
 * bindPhoto helper.
 */
package com.syteria.preview;

class QzonePictureViewer$41
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$41(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    QzonePictureViewer.bindPhoto(viewer, viewer.controller.getPhotoInfo());
  }
}
