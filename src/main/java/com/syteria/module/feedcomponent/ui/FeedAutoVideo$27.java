package com.syteria.module.feedcomponent.ui;

/**
 * Runs setLiveInfoView on a new thread with the feed's live cell.
 */
class FeedAutoVideo$27
  extends Thread
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$27(FeedAutoVideo paramFeedAutoVideo)
  {
    super();
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.this$0.bindLiveInfo(this.this$0.feedData.getCellLive());
  }
}
