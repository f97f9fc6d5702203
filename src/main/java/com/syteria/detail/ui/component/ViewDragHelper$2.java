/*
 * Returns the given ViewDragHelper to drag state 0 when run.
 */
package com.syteria.detail.ui.component;

import com.syteria.detail.ui.component.ViewDragHelper;

public class ViewDragHelper$2
  implements Runnable
{
  final ViewDragHelper dragHelper;

  public ViewDragHelper$2(ViewDragHelper paramViewDragHelper)
  {
    this.dragHelper = paramViewDragHelper;
  }

  @Override
  public void run()
  {
    this.dragHelper.setDragState(0);
  }
}
