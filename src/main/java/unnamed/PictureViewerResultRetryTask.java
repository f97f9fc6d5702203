/*
 * Delivers one stored QZoneResult to the picture viewer's onResult when run, on whichever thread
 * runs it; nothing is filtered or retried inside the task itself.
 */
package unnamed;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class PictureViewerResultRetryTask
  implements Runnable
{
  final QzonePictureViewer viewer;
  final QZoneResult result;
  
  public PictureViewerResultRetryTask(QzonePictureViewer viewer, QZoneResult result)
  {
    this.viewer = viewer;
    this.result = result;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    this.viewer.onResult(this.result);
  }
}
