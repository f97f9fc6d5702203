/*
 * Posted by the load task for type 2 photos with an origin URL, and it always hides the viewer's
 * view-origin option.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PictureViewerPostTask
  implements Runnable
{
  final PictureViewerLoadTask loadTask;
  
  PictureViewerPostTask(PictureViewerLoadTask loadTask)
  {
    this.loadTask = loadTask;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    this.loadTask.viewer.setViewOriginVisible(false);
  }
}
