package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$23
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$23(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    // Hides the play icon before showing the error, and only if the error is not already visible.
    if ((this.this$0.mLiveErrorContainer != null) && (this.this$0.mLiveErrorContainer.getVisibility() != 0))
    {
      this.this$0.setShowPlayIcon(false);
      this.this$0.mLiveErrorContainer.setVisibility(0);
    }
  }
}
