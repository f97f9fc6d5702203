/*
 * Requests one page of the current category's photos from AlbumManager for the controller's owner.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

import mqq.app.MobileQQ;

public class SyncCategoryRunnable
  implements Runnable
{
  final PhotoCategoryDetailsController controller;

  public SyncCategoryRunnable(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // 100 in selection mode, otherwise 0, passed as the request's last argument.
    int i = AlbumPhotoCategory.getInstance().isSelectionMode(PhotoCategoryDetailsController.getSyncContext(this.controller)) ? 100 : 0;
    // Type and id come from the same category object; the other arguments 1, 13 and 0 are fixed.
    AlbumManager.getInstance().requestCategoryPhotos(PhotoCategoryDetailsController.getOwnerUin(this.controller).longValue(), PhotoCategoryDetailsController.getCategory(this.controller).categoryType, PhotoCategoryDetailsController.getCategory(this.controller).categoryId, 1, 13, 0, i);
  }
}
