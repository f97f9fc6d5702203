package com.syteria.module.feedcomponent.ui;

import unnamed.AutoPlayConfig;

class FeedAutoVideo$13
  implements Runnable
{
  final FeedAutoVideo this$0;
  
  FeedAutoVideo$13(FeedAutoVideo paramFeedAutoVideo)
  {
    this.this$0 = paramFeedAutoVideo;
  }
  
  /**
   * Reverse of the hide runnable. Only views that are GONE (8) are made VISIBLE, so INVISIBLE
   * views stay hidden.
   */
  public void run()
  {
    // In live-show status the duration pair is hidden through hideLiveTimeInfo instead of being
    // shown.
    if (this.this$0.isLiveShowLiveStatus())
    {
      this.this$0.hideLiveTimeInfo();
    }
    else
    {
      if ((this.this$0.mLiveDurationIconIV != null) && (this.this$0.mLiveDurationIconIV.getVisibility() == 8)) {
        this.this$0.mLiveDurationIconIV.setVisibility(0);
      }
      if ((this.this$0.mLiveDurationTextTV != null) && (this.this$0.mLiveDurationTextTV.getVisibility() == 8)) {
        this.this$0.mLiveDurationTextTV.setVisibility(0);
      }
    }
    if ((this.this$0.mLiveAudienceIconIV != null) && (this.this$0.mLiveAudienceIconIV.getVisibility() == 8)) {
      this.this$0.mLiveAudienceIconIV.setVisibility(0);
    }
    // The like icon and text stay hidden while AutoPlayConfig reports play as blocked.
    if ((this.this$0.mLiveLikeIconIV != null) && (this.this$0.mLiveLikeIconIV.getVisibility() == 8) && (!AutoPlayConfig.getInstance().isPlayBlocked())) {
      this.this$0.mLiveLikeIconIV.setVisibility(0);
    }
    if ((this.this$0.mLiveAudienceTextTV != null) && (this.this$0.mLiveAudienceTextTV.getVisibility() == 8)) {
      this.this$0.mLiveAudienceTextTV.setVisibility(0);
    }
    if ((this.this$0.mLiveLikeTextTV != null) && (this.this$0.mLiveLikeTextTV.getVisibility() == 8) && (!AutoPlayConfig.getInstance().isPlayBlocked())) {
      this.this$0.mLiveLikeTextTV.setVisibility(0);
    }
  }
}
