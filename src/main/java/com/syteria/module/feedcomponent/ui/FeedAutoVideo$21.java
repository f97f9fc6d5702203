/*
 * Posted task that makes the enter-live-room hint container VISIBLE (0). It acts only when the
 * container exists and is not already visible, so repeated runs neither change nor log anything.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$21
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$21(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    if ((this.autoVideo.mEnterLiveRoomHintContainer != null) && (this.autoVideo.mEnterLiveRoomHintContainer.getVisibility() != 0))
    {
      this.autoVideo.mEnterLiveRoomHintContainer.setVisibility(0);
      this.autoVideo.debugLog("FeedAutoVideo", "showEnterLiveRoomHint");
    }
  }
}
