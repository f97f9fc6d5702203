package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$16$1
  implements Runnable
{
  final FeedAutoVideo$16 this$1;
  
  FeedAutoVideo$16$1(FeedAutoVideo$16 param16)
  {
    this.this$1 = param16;
  }
  
  /**
   * Hides the play icon while the live end animation runs.
   */
  public void run()
  {
    ((AutoVideoCover) this.this$1.this$0.cover).setShowPlayIcon(false);
  }
}
