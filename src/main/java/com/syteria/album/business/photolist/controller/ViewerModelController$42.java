/*
 * Calls refresh on the captured viewer controller, so a refresh can be queued as a task.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class ViewerModelController$42
  implements Runnable
{
  final ViewerModelController controller;

  public ViewerModelController$42(ViewerModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    this.controller.refresh();
  }
}
