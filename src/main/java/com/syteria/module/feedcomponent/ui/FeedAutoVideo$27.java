/*
 * Thread subclass whose run passes the live cell from the owner's feedData, via getCellLive, to
 * bindLiveInfo.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$27
  extends Thread
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$27(FeedAutoVideo paramFeedAutoVideo)
  {
    super();
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.autoVideo.bindLiveInfo(this.autoVideo.feedData.getCellLive());
  }
}
