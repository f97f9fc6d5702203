package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

/**
 * Runnable that calls showDialog on the controller when run.
 */
public class MultipleModelController$13 implements Runnable
{
  final MultipleModelController this$0;

  public MultipleModelController$13(MultipleModelController controller)
  {
    this.this$0 = controller;
  }

  @Override
  public void run()
  {
    this.this$0.showDialog("");
  }
}
