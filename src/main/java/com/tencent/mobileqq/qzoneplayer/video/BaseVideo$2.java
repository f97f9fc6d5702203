package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$2
  implements Runnable
{
  final BaseVideo this$0;
  
  BaseVideo$2(BaseVideo paramBaseVideo)
  {
    this.this$0 = paramBaseVideo;
  }
  
  public void run()
  {
    // Wraps stopSoundLines so the call can be run as a Runnable.
    this.this$0.stopSoundLines();
  }
}
