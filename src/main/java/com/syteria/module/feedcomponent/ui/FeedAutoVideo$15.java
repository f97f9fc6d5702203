/*
 * Posted task that stops the bling animation. clearAnimation cancels the running animation, and
 * setAnimation(null) drops the view's reference to it.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$15
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$15(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    if (this.autoVideo.mLiveBlingIV != null)
    {
      this.autoVideo.mLiveBlingIV.clearAnimation();
      this.autoVideo.mLiveBlingIV.setAnimation(null);
    }
  }
}
