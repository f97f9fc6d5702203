package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

final class BaseVideo$20
  implements Runnable
{
  final View val$view;
  final int val$visibility;
  
  BaseVideo$20(View paramView, int paramInt)
  {
    this.val$view = paramView;
    this.val$visibility = paramInt;
  }
  
  public void run()
  {
    // Captured view and visibility are applied only when this runs.
    this.val$view.setVisibility(this.val$visibility);
  }
}
