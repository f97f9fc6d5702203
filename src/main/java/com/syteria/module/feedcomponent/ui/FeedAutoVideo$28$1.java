/*
 * Click listener attached in FeedAutoVideo$28 to the rapid-forward layout.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;

class FeedAutoVideo$28$1
  implements View.OnClickListener
{
  final FeedAutoVideo$28 task;
  
  FeedAutoVideo$28$1(FeedAutoVideo$28 param28)
  {
    this.task = param28;
  }
  
  public void onClick(View paramView)
  {
    // Without an element click listener the click is ignored. Otherwise it forwards
    // FEEDVIDEO_RAPID_FORWARD_BUTTON with the feed position, reports event 2 and makes the layout
    // INVISIBLE.
    if (this.task.autoVideo.onFeedVideoElementClickListener != null)
    {
      this.task.autoVideo.onFeedVideoElementClickListener.onClick(paramView, FeedVideoElement.FEEDVIDEO_RAPID_FORWARD_BUTTON, this.task.autoVideo.feedPosition, 0);
      this.task.autoVideo.rapidForwardButtonEventReport(2);
      this.task.autoVideo.mRapidForwardLayout.setVisibility(4);
    }
  }
}
