/*
 * Holds a reference to the photo controller, but its run method is empty, so running it has no
 * effect.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

public class BasePhotoModelController$27 implements Runnable
{
  final BasePhotoModelController controller;

  public BasePhotoModelController$27(BasePhotoModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
  }
}
