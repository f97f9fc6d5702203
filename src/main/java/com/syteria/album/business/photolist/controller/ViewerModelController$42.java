package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

/**
 * Runnable that calls the controller's refresh() when run.
 */
public class ViewerModelController$42
  implements Runnable
{
  final ViewerModelController this$0;

  public ViewerModelController$42(ViewerModelController controller)
  {
    this.this$0 = controller;
  }

  @Override
  public void run()
  {
    this.this$0.refresh();
  }
}
