package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$21
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$21(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  public void run()
  {
    // Acts only when the hint container is not already visible, so it logs once per change.
    if ((this.this$0.mEnterLiveRoomHintContainer != null) && (this.this$0.mEnterLiveRoomHintContainer.getVisibility() != 0))
    {
      this.this$0.mEnterLiveRoomHintContainer.setVisibility(0);
      this.this$0.debugLog("FeedAutoVideo", "showEnterLiveRoomHint");
    }
  }
}
