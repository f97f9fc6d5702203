/*
 * Thread subclass whose run calls startLiveEndAnimation on the owner; the call runs on a separate
 * thread when the thread is started with start().
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$26
  extends Thread
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$26(FeedAutoVideo paramFeedAutoVideo)
  {
    super();
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.autoVideo.startLiveEndAnimation();
  }
}
