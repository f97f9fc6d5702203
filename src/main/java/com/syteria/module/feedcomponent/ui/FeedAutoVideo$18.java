/*
 * Animation listener with the same flow as FeedAutoVideo$16. Its start task calls setShowPlayIcon
 * on the owner itself instead of on the AutoVideoCover cover. The start and end work is posted
 * through PlayerLogUtil, while hideLiveErrorView and the debug logs run inline.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.animation.Animation;

import unnamed.PlayerLogUtil;

class FeedAutoVideo$18
  implements Animation.AnimationListener
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$18(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Play icon and end-animation cleanup go through PlayerLogUtil.post, not inline.
    PlayerLogUtil.post(new FeedAutoVideo$18$2(this));
    this.autoVideo.debugLog("FeedAutoVideo", "onAnimationEnd");
  }
  
  public void onAnimationRepeat(Animation paramAnimation)
  {
    this.autoVideo.debugLog("FeedAutoVideo", "onAnimationRepeat");
  }
  
  public void onAnimationStart(Animation paramAnimation)
  {
    // The start task goes through PlayerLogUtil.post, while hideLiveErrorView runs synchronously
    // in this callback.
    PlayerLogUtil.post(new FeedAutoVideo$18$1(this));
    this.autoVideo.hideLiveErrorView();
    this.autoVideo.debugLog("FeedAutoVideo", "onAnimationStart");
  }
}
