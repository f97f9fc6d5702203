package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$14
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$14(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    // Starts the blink only when both the view and its animation exist.
    if ((this.this$0.mLiveBlingIV != null) && (this.this$0.alphaBlingAnimation != null)) {
      this.this$0.mLiveBlingIV.startAnimation(this.this$0.alphaBlingAnimation);
    }
  }
}
