package com.syteria.detail.ui.component;

import com.syteria.detail.ui.component.ViewDragHelper;

public class ViewDragHelper$2
  implements Runnable
{
  final ViewDragHelper this$0;

  public ViewDragHelper$2(ViewDragHelper paramViewDragHelper)
  {
    this.this$0 = paramViewDragHelper;
  }

  @Override
  public void run()
  {
    // Sets the helper's drag state to 0 when run.
    this.this$0.setDragState(0);
  }
}
