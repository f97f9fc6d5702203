package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$15
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$15(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    // clearAnimation stops the blink, and setAnimation(null) also drops the attached animation.
    if (this.this$0.mLiveBlingIV != null)
    {
      this.this$0.mLiveBlingIV.clearAnimation();
      this.this$0.mLiveBlingIV.setAnimation(null);
    }
  }
}
