package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$2
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$2(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  /**
   * Wraps hideGdtVolumeImg so it can be posted and run later.
   */
  public void run()
  {
    this.this$0.hideGdtVolumeImg();
  }
}
