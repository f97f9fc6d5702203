/*
 * Animation listener on the owning FeedAutoVideo that toggles the play icon around the animation.
 * On start it posts FeedAutoVideo$16$1 to hide the icon and hides the live error view at once. On
 * end it posts FeedAutoVideo$16$2 to restore the icon and hide the end animation. Every callback
 * writes a debug log.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.animation.Animation;

import unnamed.PlayerLogUtil;

class FeedAutoVideo$16
  implements Animation.AnimationListener
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$16(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Play icon and end-animation cleanup go through PlayerLogUtil.post, not inline.
    PlayerLogUtil.post(new FeedAutoVideo$16$2(this));
    this.autoVideo.debugLog("FeedAutoVideo", "onAnimationEnd");
  }
  
  public void onAnimationRepeat(Animation paramAnimation)
  {
    this.autoVideo.debugLog("FeedAutoVideo", "onAnimationRepeat");
  }
  
  public void onAnimationStart(Animation paramAnimation)
  {
    // Only the icon change is posted; hideLiveErrorView is called directly in this callback.
    PlayerLogUtil.post(new FeedAutoVideo$16$1(this));
    this.autoVideo.hideLiveErrorView();
    this.autoVideo.debugLog("FeedAutoVideo", "onAnimationStart");
  }
}
