package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$12
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$12(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  /**
   * Strips the live info bar down: clears its background, then hides the six icon and text views.
   */
  public void run()
  {
    this.this$0.setLiveInfoLinearLayoutBackground(false);
    // Only views that are VISIBLE (0) become GONE (8). INVISIBLE ones are left as they are.
    if ((this.this$0.mLiveDurationIconIV != null) && (this.this$0.mLiveDurationIconIV.getVisibility() == 0)) {
      this.this$0.mLiveDurationIconIV.setVisibility(8);
    }
    if ((this.this$0.mLiveAudienceIconIV != null) && (this.this$0.mLiveAudienceIconIV.getVisibility() == 0)) {
      this.this$0.mLiveAudienceIconIV.setVisibility(8);
    }
    if ((this.this$0.mLiveLikeIconIV != null) && (this.this$0.mLiveLikeIconIV.getVisibility() == 0)) {
      this.this$0.mLiveLikeIconIV.setVisibility(8);
    }
    if ((this.this$0.mLiveDurationTextTV != null) && (this.this$0.mLiveDurationTextTV.getVisibility() == 0)) {
      this.this$0.mLiveDurationTextTV.setVisibility(8);
    }
    if ((this.this$0.mLiveAudienceTextTV != null) && (this.this$0.mLiveAudienceTextTV.getVisibility() == 0)) {
      this.this$0.mLiveAudienceTextTV.setVisibility(8);
    }
    if ((this.this$0.mLiveLikeTextTV != null) && (this.this$0.mLiveLikeTextTV.getVisibility() == 0)) {
      this.this$0.mLiveLikeTextTV.setVisibility(8);
    }
  }
}
