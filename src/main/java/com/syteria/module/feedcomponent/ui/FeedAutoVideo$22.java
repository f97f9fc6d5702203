/*
 * Counterpart of FeedAutoVideo$21. It sets the hint container to GONE (8) only when the container
 * exists and is not already GONE, and logs only on an actual change.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$22
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$22(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    if ((this.autoVideo.mEnterLiveRoomHintContainer != null) && (this.autoVideo.mEnterLiveRoomHintContainer.getVisibility() != 8))
    {
      this.autoVideo.mEnterLiveRoomHintContainer.setVisibility(8);
      this.autoVideo.debugLog("FeedAutoVideo", "hideEnterLiveRoomHint");
    }
  }
}
