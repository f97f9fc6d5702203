/*
 * Posted task that sets the owner's recommendation view to GONE (8), and does nothing if that view
 * has not been created.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$10
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$10(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    if (this.autoVideo.recommendView != null) {
      this.autoVideo.recommendView.setVisibility(8);
    }
  }
}
