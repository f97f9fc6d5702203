package com.syteria.module.feedcomponent.ui;

/**
 * Runs playLiveEndAnim on a new thread once started.
 */
class FeedAutoVideo$26
  extends Thread
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$26(FeedAutoVideo paramFeedAutoVideo)
  {
    super();
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.this$0.startLiveEndAnimation();
  }
}
