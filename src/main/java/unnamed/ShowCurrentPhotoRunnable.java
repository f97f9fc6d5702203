/*
 * Runnable that shows the photo the viewer's adapter reports as current, through the viewer's
 * static showPhoto.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class ShowCurrentPhotoRunnable
  implements Runnable
{
  final QzonePictureViewer viewer;

  public ShowCurrentPhotoRunnable(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void run()
  {
    QzonePictureViewer localQzonePictureViewer = this.viewer;
    // The photo comes from the adapter rather than the controller, and is read when run executes,
    // not when the runnable is built.
    PhotoInfo localPhotoInfo = this.viewer.adapter.getCurrentPhoto();
    QzonePictureViewer.showPhoto(localQzonePictureViewer, localPhotoInfo);
  }
}
