package com.syteria.module.feedcomponent.ui;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;

class FeedAutoVideo$28$1
  implements View.OnClickListener
{
  final FeedAutoVideo$28 this$1;
  
  FeedAutoVideo$28$1(FeedAutoVideo$28 param28)
  {
    this.this$1 = param28;
  }
  
  public void onClick(View paramView)
  {
    // Nothing happens when no click listener is set, and then the layout stays visible.
    if (this.this$1.this$0.onFeedVideoElementClickListener != null)
    {
      this.this$1.this$0.onFeedVideoElementClickListener.onClick(paramView, FeedVideoElement.FEEDVIDEO_RAPID_FORWARD_BUTTON, this.this$1.this$0.feedPosition, 0);
      // Reports event 2 for a click, then hides the layout but keeps its space.
      this.this$1.this$0.rapidForwardButtonEventReport(2);
      this.this$1.this$0.mRapidForwardLayout.setVisibility(4);
    }
  }
}
