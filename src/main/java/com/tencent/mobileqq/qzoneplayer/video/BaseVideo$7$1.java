/*
 * Runnable that calls access$300 on the listener's video, then turns on the play icon of one
 * cover, preferring the cover wrapper over the plain cover.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import unnamed.VideoAnimationListener;

public class BaseVideo$7$1
  implements Runnable
{
  final VideoAnimationListener holder;
  
  public BaseVideo$7$1(VideoAnimationListener paramVideoAnimationListener)
  {
    this.holder = paramVideoAnimationListener;
  }
  
  public void run()
  {
    BaseVideo.access$300(this.holder.video);
    if (this.holder.video.isBaseVideoCoverWrapperNotNull())
    {
      this.holder.video.mVideoCoverWrapper.setShowPlayIcon(true);
      // Returning here leaves the plain cover untouched whenever the wrapper exists.
      return;
    }
    if (this.holder.video.isVideoCoverNotNull())
    {
      this.holder.video.mVideoCover.setShowPlayIcon(true);
      // postInvalidate requests a redraw so the icon change shows; the wrapper path does not call
      // it.
      this.holder.video.mVideoCover.postInvalidate();
    }
  }
}
