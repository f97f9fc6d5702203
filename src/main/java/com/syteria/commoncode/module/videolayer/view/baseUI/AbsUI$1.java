package com.syteria.commoncode.module.videolayer.view.baseUI;

import unnamed.BaseLayerView;

public class AbsUI$1
  implements Runnable
{
  final BaseLayerView this$0;

  public AbsUI$1(BaseLayerView paramBaseLayerView)
  {
    this.this$0 = paramBaseLayerView;
  }
  
  @Override
  public void run()
  {
    // The item is bound on this thread before the show request goes to the main thread.
    this.this$0.bindItem();
    this.this$0.requestShow();
  }
}
