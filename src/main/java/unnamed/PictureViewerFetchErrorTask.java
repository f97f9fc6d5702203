/*
 * Posted on the UI handler when the fetch task finds the picture cannot be saved. It shows viewer
 * message 3.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PictureViewerFetchErrorTask
  implements Runnable
{
  final PictureViewerFetchTask fetchTask;

  PictureViewerFetchErrorTask(PictureViewerFetchTask fetchTask)
  {
    this.fetchTask = fetchTask;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Reaches the viewer through the owning fetch task.
    this.fetchTask.viewer.showMessage(3);
  }
}
