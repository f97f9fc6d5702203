package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

/**
 * Runnable whose run() does nothing; the stored controller is never read.
 */
public class BasePhotoModelController$27 implements Runnable
{
  final BasePhotoModelController this$0;

  public BasePhotoModelController$27(BasePhotoModelController controller)
  {
    this.this$0 = controller;
  }

  @Override
  public void run()
  {
  }
}
