package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$16$2
  implements Runnable
{
  final FeedAutoVideo$16 this$1;
  
  FeedAutoVideo$16$2(FeedAutoVideo$16 param16)
  {
    this.this$1 = param16;
  }
  
  /**
   * Brings the play icon back and hides the end animation afterwards.
   */
  public void run()
  {
    this.this$1.this$0.setShowPlayIcon(true);
    this.this$1.this$0.hideLiveEndAnim();
  }
}
