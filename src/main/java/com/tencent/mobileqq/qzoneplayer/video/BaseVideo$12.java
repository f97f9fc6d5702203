package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$12
  implements Runnable
{
  final BaseVideo this$0;
  
  BaseVideo$12(BaseVideo paramBaseVideo)
  {
    this.this$0 = paramBaseVideo;
  }
  
  /**
   * Clears the pressed flag first, then runs long-click processing on the video.
   */
  public void run()
  {
    this.this$0.mIsPressed = false;
    this.this$0.onLongClickVideoEventProcess(this.this$0);
  }
}
