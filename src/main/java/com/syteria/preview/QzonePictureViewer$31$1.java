/*
 * Runnable that hides the viewer's tip by calling setTipVisible(false), posted from the parent
 * task.
 */
package com.syteria.preview;

class QzonePictureViewer$31$1
  implements Runnable
{
  final QzonePictureViewer$31 parentTask1;
  
  QzonePictureViewer$31$1(QzonePictureViewer$31 param31)
  {
    this.parentTask1 = param31;
  }
  
  public void run()
  {
    parentTask1.viewer.setTipVisible(false);
  }
}
