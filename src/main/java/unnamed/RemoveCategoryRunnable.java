/*
 * Asks AlbumManager for the category list of the controller's owner, with a fixed second argument
 * of 14.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

import mqq.app.MobileQQ;

public class RemoveCategoryRunnable
  implements Runnable
{
  final PhotoCategoryDetailsController controller;

  public RemoveCategoryRunnable(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The owner id is unboxed, so a null owner throws NullPointerException.
    AlbumManager.getInstance().requestCategoryList(PhotoCategoryDetailsController.getOwnerUin(this.controller).longValue(), 14);
  }
}
