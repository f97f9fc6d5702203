package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$10
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$10(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  /**
   * Uses GONE (8), so the hidden recommend view also gives up its layout space.
   */
  public void run()
  {
    if (this.this$0.recommendView != null) {
      this.this$0.recommendView.setVisibility(8);
    }
  }
}
