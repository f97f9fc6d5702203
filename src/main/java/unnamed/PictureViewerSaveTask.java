/*
 * Saves the current picture into the "photo/" folder under SDCARD_PATH. It follows the same path
 * as PictureViewerFetchTask, but on failure it shows message 4 instead of 3.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.tencent.mobileqq.app.AppConstants;

import mqq.app.MobileQQ;

public class PictureViewerSaveTask
  implements Runnable
{
  final BasePictureViewer viewer;

  public PictureViewerSaveTask(BasePictureViewer viewer)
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
      this.viewer.getUiHandler().post(new PictureViewerSaveErrorTask(this));
      return;
    }
    // Uses getPhotoFileName, which differs from getFileName in the fetch task.
    BasePictureViewer.savePicture(this.viewer, this.viewer, this.viewer.currentPicture.getUrl(), AppConstants.SDCARD_PATH + "photo/", BasePictureViewer.getPhotoFileName(this.viewer));
  }
}
