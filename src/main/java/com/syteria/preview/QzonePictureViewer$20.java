/*
 * Runnable that triggers a refresh on the viewer's controller each time it is run.
 */
package com.syteria.preview;

class QzonePictureViewer$20
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$20(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    viewer.controller.refresh();
  }
}
