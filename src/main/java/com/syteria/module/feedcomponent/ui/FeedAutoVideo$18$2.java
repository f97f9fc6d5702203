package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$18$2
  implements Runnable
{
  final FeedAutoVideo$18 this$1;
  
  FeedAutoVideo$18$2(FeedAutoVideo$18 param18)
  {
    this.this$1 = param18;
  }
  
  public void run()
  {
    this.this$1.this$0.setShowPlayIcon(true);
    this.this$1.this$0.hideLiveEndAnim();
  }
}
