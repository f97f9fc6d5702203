/*
 * Runnable that applies a tip visibility computed by the parent task, carrying the boolean to the
 * content view's thread in its field.
 */
package com.syteria.preview;

class QzonePictureViewer$31$2
  implements Runnable
{
  final QzonePictureViewer$31 parentTask;
  final boolean visible;
  
  QzonePictureViewer$31$2(QzonePictureViewer$31 param31, boolean paramBoolean)
  {
    this.parentTask = param31;
    this.visible = paramBoolean;
  }
  
  public void run()
  {
    parentTask.viewer.setTipVisible(visible);
  }
}
