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
    // Views are refreshed before the onViewsUpdated callback runs.
    this.this$0.updateViews();
    this.this$0.onViewsUpdated();
  }
}
