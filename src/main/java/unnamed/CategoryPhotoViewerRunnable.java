/*
 * Opens the photo viewer for a tapped photo on a category page, on the UI thread after
 * ImageSelectRunnable hands it over. The tapped list and position come from that runnable, and the
 * viewer context, owner id and extras come from its listener's controller.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class CategoryPhotoViewerRunnable
  implements Runnable
{
  /**
   * Source of the photos, position and controller; CategoryPhotoViewerRunnable keeps no state of
   * its own.
   */
  final ImageSelectRunnable selectRunnable;

  CategoryPhotoViewerRunnable(ImageSelectRunnable paramImageSelectRunnable)
  {
    this.selectRunnable = paramImageSelectRunnable;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ArrayList localArrayList1 = new ArrayList();
    ArrayList localArrayList2 = PhotoCategoryDetailsController.toPicInfoList(this.selectRunnable.listener.controller, this.selectRunnable.photos);
    // Each photo of the converted list gets its cached album, and the same list object is passed
    // to the viewer.
    PhotoCategoryDetailsController.setViewerPhotos(this.selectRunnable.listener.controller, localArrayList2);
    // The position was checked against the original photo list by the click listener and is passed
    // unchanged; the owner id is unboxed, so a null owner throws NullPointerException here.
    AlbumEnvEntryPageSection.getInstance().openPhotoViewer(PhotoCategoryDetailsController.getViewerContext(this.selectRunnable.listener.controller), PhotoCategoryDetailsController.getOwnerUin(this.selectRunnable.listener.controller).longValue(), localArrayList2, this.selectRunnable.position, PhotoCategoryDetailsController.getViewerExtra(this.selectRunnable.listener.controller));
  }
}
