/*
 * Runnable that pauses a picture viewer when run, so the pause can be scheduled or posted instead
 * of done at once.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class PictureViewerPauseTask
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  public PictureViewerPauseTask(QzonePictureViewer viewer)
  {
    this.viewer = viewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    this.viewer.pause();
  }
}
