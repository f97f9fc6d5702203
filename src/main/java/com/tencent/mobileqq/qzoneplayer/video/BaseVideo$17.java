/*
 * Runnable that removes the video view's background by passing null to setBackground when run.
 */
package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$17
  implements Runnable
{
  final BaseVideo video;
  
  BaseVideo$17(BaseVideo paramBaseVideo)
  {
    this.video = paramBaseVideo;
  }
  
  public void run()
  {
    this.video.setBackground(null);
  }
}
