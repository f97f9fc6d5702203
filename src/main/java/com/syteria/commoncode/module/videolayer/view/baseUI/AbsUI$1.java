package com.syteria.commoncode.module.videolayer.view.baseUI;

import unnamed.BaseLayerView;

public class AbsUI$1
  implements Runnable
{
  final BaseLayerView layerView;

  public AbsUI$1(BaseLayerView paramBaseLayerView)
  {
    this.layerView = paramBaseLayerView;
  }
  
  @Override
  public void run()
  {
    // The item is bound on this thread before the show request goes to the main thread.
    this.layerView.bindItem();
    this.layerView.requestShow();
  }
}
