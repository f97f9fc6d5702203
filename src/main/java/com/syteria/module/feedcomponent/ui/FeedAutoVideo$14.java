/*
 * Posted task that starts the owner's shared alphaBlingAnimation on the live bling image, and does
 * nothing while either of them is still null.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$14
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$14(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    if ((this.autoVideo.mLiveBlingIV != null) && (this.autoVideo.alphaBlingAnimation != null)) {
      this.autoVideo.mLiveBlingIV.startAnimation(this.autoVideo.alphaBlingAnimation);
    }
  }
}
