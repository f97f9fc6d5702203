/*
 * Defers showing a given photo in a picture viewer until the task runs. The PhotoInfo is fixed
 * when the task is built, so run shows that photo even if the viewer's current photo has changed
 * since.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class PictureViewerShowPhotoTask
  implements Runnable
{
  final QzonePictureViewer viewer;
  final PhotoInfo info;
  
  public PictureViewerShowPhotoTask(QzonePictureViewer viewer, PhotoInfo info)
  {
    this.viewer = viewer;
    this.info = info;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Makes the photo view VISIBLE first, then shows the captured photo in it.
   */
  public void run()
  {
    QzonePictureViewer.getPhotoView(this.viewer).setVisibility(View.VISIBLE);
    QzonePictureViewer.showPhoto(this.viewer, this.info);
  }
}
