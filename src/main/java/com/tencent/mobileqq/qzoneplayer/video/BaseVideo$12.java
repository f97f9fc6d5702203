/*
 * Runnable that clears the video's pressed flag, then passes the video to
 * onLongClickVideoEventProcess as a long click.
 */
package com.tencent.mobileqq.qzoneplayer.video;

class BaseVideo$12
  implements Runnable
{
  final BaseVideo video;
  
  BaseVideo$12(BaseVideo paramBaseVideo)
  {
    this.video = paramBaseVideo;
  }
  
  public void run()
  {
    this.video.mIsPressed = false;
    this.video.onLongClickVideoEventProcess(this.video);
  }
}
