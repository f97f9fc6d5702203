/*
 * Runnable that calls stopSoundLines on the captured video each time it runs.
 */
package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$3
  implements Runnable
{
  final BaseVideo video;
  
  BaseVideo$3(BaseVideo paramBaseVideo)
  {
    this.video = paramBaseVideo;
  }
  
  public void run()
  {
    this.video.stopSoundLines();
  }
}
