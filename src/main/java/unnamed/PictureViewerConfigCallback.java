/*
 * Receives an int config value for a picture viewer, stores it on the viewer with a loaded flag,
 * and then applies it to the photo on the UI thread.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class PictureViewerConfigCallback
  implements QZoneConfigHelper.LoadIntConfigCallback
{
  final QzonePictureViewer viewer;
  final PhotoInfo info;
  
  public PictureViewerConfigCallback(QzonePictureViewer viewer, PhotoInfo info)
  {
    this.viewer = viewer;
    this.info = info;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onConfigLoaded(int position)
  {
    // The value and flag are stored on the calling thread before the UI work is queued.
    QzonePictureViewer.setConfigValue(this.viewer, position);
    QzonePictureViewer.setConfigLoaded(this.viewer, true);
    this.viewer.runOnUiThread(new PictureViewerConfigRunnable(this, position));
  }
}
