/*
 * Posted task that shows the live error container, hiding the play icon first. It does nothing
 * when the container is missing or already VISIBLE (0).
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$23
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$23(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    if ((this.autoVideo.mLiveErrorContainer != null) && (this.autoVideo.mLiveErrorContainer.getVisibility() != 0))
    {
      this.autoVideo.setShowPlayIcon(false);
      this.autoVideo.mLiveErrorContainer.setVisibility(0);
    }
  }
}
