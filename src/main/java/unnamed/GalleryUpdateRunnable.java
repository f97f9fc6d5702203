/*
 * Calls ExtendGallery.runUpdate for the gallery it was built with, on whatever queue it is posted
 * to.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendGallery;

import mqq.app.MobileQQ;

public class GalleryUpdateRunnable
  implements Runnable
{
  final ExtendGallery gallery;

  public GalleryUpdateRunnable(ExtendGallery gallery)
  {
    this.gallery = gallery;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ExtendGallery.runUpdate(this.gallery);
  }
}
