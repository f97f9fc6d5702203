/*
 * Runnable that calls stopSoundLines on the captured video each time it runs.
 */
package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$2
  implements Runnable
{
  final BaseVideo video;
  
  BaseVideo$2(BaseVideo paramBaseVideo)
  {
    this.video = paramBaseVideo;
  }
  
  public void run()
  {
    this.video.stopSoundLines();
  }
}
