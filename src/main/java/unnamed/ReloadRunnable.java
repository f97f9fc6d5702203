/*
 * Runnable that asks the viewer's controller to reload; posting it makes the reload run later on
 * whatever queue it is posted to.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class ReloadRunnable
  implements Runnable
{
  final QzonePictureViewer viewer;

  public ReloadRunnable(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void run()
  {
    this.viewer.controller.reload();
  }
}
