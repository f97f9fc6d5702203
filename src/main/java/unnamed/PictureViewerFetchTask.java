/*
 * Saves the viewer's current picture into the SAVE_IMAGE_DIR folder. If the viewer reports that it
 * cannot save, it posts message 3 to the UI handler instead.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.tencent.mobileqq.app.AppConstants;

import mqq.app.MobileQQ;

public class PictureViewerFetchTask
  implements Runnable
{
  final BasePictureViewer viewer;

  public PictureViewerFetchTask(BasePictureViewer viewer)
  {
    this.viewer = viewer;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The check runs first, so savePicture is never called when cannotSave is true.
    if (BasePictureViewer.cannotSave(this.viewer))
    {
      // The error message goes through the viewer's UI handler, not straight to showMessage, so it
      // runs on that handler's thread.
      this.viewer.getUiHandler().post(new PictureViewerFetchErrorTask(this));
      return;
    }
    // The file name comes from getFileName, unlike PictureViewerSaveTask.
    BasePictureViewer.savePicture(this.viewer, this.viewer, this.viewer.currentPicture.getUrl(), AppConstants.SAVE_IMAGE_DIR, BasePictureViewer.getFileName(this.viewer));
  }
}
