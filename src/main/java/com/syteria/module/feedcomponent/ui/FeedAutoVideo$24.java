package com.syteria.module.feedcomponent.ui;
import android.view.View;

class FeedAutoVideo$24
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$24(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  /**
   * Mirror of showing the error view: hides the error, then brings the play icon back.
   */
  public void run()
  {
    this.this$0.logLiveEvent("FeedAutoVideo", "hideLiveErrorView");
    this.this$0.liveErrorContainer.setVisibility(View.GONE);
    ((AutoVideoCover) this.this$0.cover).setShowPlayIcon(true);
  }
}
