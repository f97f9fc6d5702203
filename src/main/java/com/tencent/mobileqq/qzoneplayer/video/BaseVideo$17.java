package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$17
  implements Runnable
{
  final BaseVideo this$0;
  
  BaseVideo$17(BaseVideo paramBaseVideo)
  {
    this.this$0 = paramBaseVideo;
  }
  
  public void run()
  {
    // Passing null removes the view's background drawable entirely.
    this.this$0.setBackground(null);
  }
}
