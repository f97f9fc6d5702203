package com.syteria.module.feedcomponent.ui;

import android.view.animation.Animation;
import android.view.View;

class FeedAutoVideo$29$1
  implements Animation.AnimationListener
{
  final FeedAutoVideo$29 this$1;
  
  FeedAutoVideo$29$1(FeedAutoVideo$29 param29)
  {
    this.this$1 = param29;
  }
  
  /**
   * INVISIBLE keeps the layout's space once the hide animation ends.
   */
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.this$1.this$0.mRapidForwardLayout.setVisibility(View.INVISIBLE);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
