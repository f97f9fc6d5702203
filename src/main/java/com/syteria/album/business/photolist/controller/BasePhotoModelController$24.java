package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

/**
 * Runnable that calls the controller's refresh() when run.
 */
public class BasePhotoModelController$24 implements Runnable
{
  final BasePhotoModelController this$0;

  public BasePhotoModelController$24(BasePhotoModelController controller)
  {
    this.this$0 = controller;
  }

  @Override
  public void run()
  {
    this.this$0.refresh();
  }
}
