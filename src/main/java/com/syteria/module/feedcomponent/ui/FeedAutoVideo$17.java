package com.syteria.module.feedcomponent.ui;
import android.view.View;

class FeedAutoVideo$17
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$17(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  /**
   * INVISIBLE (4) hides the container but keeps its layout space, unlike GONE.
   */
  public void run()
  {
    this.this$0.liveEndContainer.setVisibility(View.INVISIBLE);
  }
}
