/*
 * Posted by the load task to show or hide the viewer's view-origin option according to the flag
 * decided there; the viewer is reached through the load task.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PictureViewerPostDisplayTask
  implements Runnable
{
  final PictureViewerLoadTask loadTask;
  final boolean isDisplaySelected;
  
  PictureViewerPostDisplayTask(PictureViewerLoadTask loadTask, boolean isDisplaySelected)
  {
    this.loadTask = loadTask;
    this.isDisplaySelected = isDisplaySelected;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    this.loadTask.viewer.setViewOriginVisible(this.isDisplaySelected);
  }
}
