/*
 * Runnable that calls hideGdtVolumeImg on the owner, so the call can be posted and run later.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$2
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$2(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.autoVideo.hideGdtVolumeImg();
  }
}
