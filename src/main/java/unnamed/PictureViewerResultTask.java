/*
 * Holds a picture viewer and a QZoneResult, and when run passes that result to the viewer's
 * onResult, so result handling happens later on whichever thread runs the task.
 */
package unnamed;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class PictureViewerResultTask
  implements Runnable
{
  final QzonePictureViewer viewer;
  final QZoneResult result;
  
  public PictureViewerResultTask(QzonePictureViewer viewer, QZoneResult result)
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
