/*
 * Calls refreshList on the captured multi-select controller, so a list refresh can be queued as a
 * task.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

public class MultipleModelController$9 implements Runnable
{
  final MultipleModelController controller;

  public MultipleModelController$9(MultipleModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    this.controller.refreshList();
  }
}
