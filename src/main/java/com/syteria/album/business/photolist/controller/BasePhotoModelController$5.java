/*
 * Reads the cached photo count for the controller's album key and posts a follow-up task with that
 * count to the controller's handler, where the state choice is made.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

public class BasePhotoModelController$5
  implements Runnable
{
  final BasePhotoModelController controller;

  public BasePhotoModelController$5(BasePhotoModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    int i = this.controller.cacheManager.getPhotoCount(this.controller.albumKey);
    // The count is passed by value, so the posted task sees the number as it was read here.
    this.controller.getHandler().post(new BasePhotoModelController$5$1(this, i));
  }
}
