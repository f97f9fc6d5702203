/*
 * Runnable that attaches the viewer's controller to the viewer's content view when executed.
 */
package com.syteria.preview;

class QzonePictureViewer$11
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$11(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    viewer.controller.attach(viewer.getContentView());
  }
}
