/*
 * Calls refresh on the captured photo controller, which lets a refresh be handed to anything that
 * runs a Runnable.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

public class BasePhotoModelController$24 implements Runnable
{
  final BasePhotoModelController controller;

  public BasePhotoModelController$24(BasePhotoModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    this.controller.refresh();
  }
}
