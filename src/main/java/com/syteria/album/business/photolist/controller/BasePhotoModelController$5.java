package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

/**
 * Reads the cached photo count, then posts it to the controller's handler.
 */
public class BasePhotoModelController$5
  implements Runnable
{
  final BasePhotoModelController this$0;

  public BasePhotoModelController$5(BasePhotoModelController controller)
  {
    this.this$0 = controller;
  }

  @Override
  public void run()
  {
    int i = this.this$0.cacheManager.getPhotoCount(this.this$0.albumKey);
    // Only the read happens here; all state changes happen in the posted task.
    this.this$0.getHandler().post(new BasePhotoModelController$5$1(this, i));
  }
}
