/*
 * Posted on the UI handler when the save task finds the picture cannot be saved. It shows viewer
 * message 4.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PictureViewerSaveErrorTask
  implements Runnable
{
  final PictureViewerSaveTask saveTask;

  PictureViewerSaveErrorTask(PictureViewerSaveTask saveTask)
  {
    this.saveTask = saveTask;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Reaches the viewer through the owning save task.
    this.saveTask.viewer.showMessage(4);
  }
}
