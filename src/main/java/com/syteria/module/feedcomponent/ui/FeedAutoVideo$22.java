package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$22
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$22(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    // Acts only when the container is not already GONE, so it logs once per change.
    if ((this.this$0.mEnterLiveRoomHintContainer != null) && (this.this$0.mEnterLiveRoomHintContainer.getVisibility() != 8))
    {
      this.this$0.mEnterLiveRoomHintContainer.setVisibility(8);
      this.this$0.debugLog("FeedAutoVideo", "hideEnterLiveRoomHint");
    }
  }
}
