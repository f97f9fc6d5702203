/*
 * Runnable that hides the viewer's current tip by calling hideTip when executed.
 */
package com.syteria.preview;

class QzonePictureViewer$26
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$26(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    viewer.hideTip();
  }
}
