/*
 * Forwards a maximum zoom scale from the picture-view controller to the gallery scene's zoom view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzoneGalleryScene;
import com.syteria.preview.business.BasePicureViewController$ISetMaxScale;

import mqq.app.MobileQQ;

public class GalleryMaxScaleListener
  implements BasePicureViewController$ISetMaxScale
{
  final QzoneGalleryScene scene;
  
  public GalleryMaxScaleListener(QzoneGalleryScene scene)
  {
    this.scene = scene;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void setMaxScale(float scale)
  {
    // If the scene has no zoom view yet, the scale is dropped rather than stored for later.
    if (QzoneGalleryScene.getZoomView(this.scene) != null) {
      QzoneGalleryScene.getZoomViewForScale(this.scene).setMaxScale(scale);
    }
  }
}
