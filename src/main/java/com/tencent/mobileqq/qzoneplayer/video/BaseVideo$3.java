package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$3
  implements Runnable
{
  final BaseVideo this$0;
  
  BaseVideo$3(BaseVideo paramBaseVideo)
  {
    this.this$0 = paramBaseVideo;
  }
  
  public void run()
  {
    // Identical to the other stopSoundLines runnable; it only forwards the call.
    this.this$0.stopSoundLines();
  }
}
