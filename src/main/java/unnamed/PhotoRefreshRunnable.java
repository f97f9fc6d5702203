/*
 * Runnable that refreshes the viewer with the photo its controller currently reports, through the
 * viewer's static refreshPhoto.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class PhotoRefreshRunnable
  implements Runnable
{
  final QzonePictureViewer viewer;

  public PhotoRefreshRunnable(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void run()
  {
    QzonePictureViewer localQzonePictureViewer = this.viewer;
    // The photo is read inside run rather than at construction, so a page change between posting
    // and running is picked up.
    PhotoInfo localPhotoInfo = this.viewer.controller.getCurrentPhoto();
    QzonePictureViewer.refreshPhoto(localQzonePictureViewer, localPhotoInfo);
  }
}
