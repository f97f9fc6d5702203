/*
 * Runnable that applies a stored visibility value to a stored view, so the change can be queued
 * and applied whenever the runnable executes.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

final class BaseVideo$20
  implements Runnable
{
  final View view;
  final int visibility;
  
  BaseVideo$20(View paramView, int paramInt)
  {
    this.view = paramView;
    this.visibility = paramInt;
  }
  
  public void run()
  {
    this.view.setVisibility(this.visibility);
  }
}
