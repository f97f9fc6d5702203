/*
 * Clears the gallery's selection-suppressed flag, then calls selectionChanged on it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendGallery;

import mqq.app.MobileQQ;

public class GalleryResetRunnable
  implements Runnable
{
  final ExtendGallery gallery;

  public GalleryResetRunnable(ExtendGallery gallery)
  {
    this.gallery = gallery;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ExtendGallery.setSelectionSuppressed(this.gallery, false);
    this.gallery.selectionChanged();
  }
}
