/*
 * Calls showDialog on the captured multi-select controller with an empty string argument, so the
 * dialog can be opened from a queued task.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

public class MultipleModelController$13 implements Runnable
{
  final MultipleModelController controller;

  public MultipleModelController$13(MultipleModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    this.controller.showDialog("");
  }
}
