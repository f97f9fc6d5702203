/*
 * UI-thread half of the config callback: it applies the loaded value to the viewer and photo held
 * by that callback, so it works only through a callback instance.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

class PictureViewerConfigRunnable
  implements Runnable
{
  final PictureViewerConfigCallback callback;
  final int position;
  
  PictureViewerConfigRunnable(PictureViewerConfigCallback callback, int position)
  {
    this.callback = callback;
    this.position = position;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    QzonePictureViewer.applyConfig(this.callback.viewer, this.callback.info, this.position);
  }
}
