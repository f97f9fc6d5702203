/*
 * Deferred step that gives the gallery scene's controller the UI handler of the scene's current
 * viewer; both are read when the task runs, not when it is built.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzoneGalleryScene;

import mqq.app.MobileQQ;

public class GalleryUpdateTask
  implements Runnable
{
  final QzoneGalleryScene scene;
  
  public GalleryUpdateTask(QzoneGalleryScene scene)
  {
    this.scene = scene;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    QzoneGalleryScene.getController(this.scene).setUiHandler(QzoneGalleryScene.getViewer(this.scene).getUiHandler());
  }
}
