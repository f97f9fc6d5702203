/*
 * Animation listener that makes the rapid-forward layout INVISIBLE, keeping its space in the
 * parent, once its animation ends; start and repeat do nothing.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.animation.Animation;
import android.view.View;

class FeedAutoVideo$29$1
  implements Animation.AnimationListener
{
  final FeedAutoVideo$29 task;
  
  FeedAutoVideo$29$1(FeedAutoVideo$29 param29)
  {
    this.task = param29;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // The owner's field is read at end time, so the layout must still exist when the animation
    // finishes.
    this.task.autoVideo.mRapidForwardLayout.setVisibility(View.INVISIBLE);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
