/*
 * Posted task that turns the live-info icons and texts from GONE (8) back to VISIBLE (0). It
 * undoes the hide step in FeedAutoVideo$12, but with conditions. The duration pair is shown only
 * when isLiveShowLiveStatus is false, and the like pair stays hidden while AutoPlayConfig reports
 * play as blocked.
 */
package com.syteria.module.feedcomponent.ui;

import unnamed.AutoPlayConfig;

class FeedAutoVideo$13
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$13(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    // During a live show, hideLiveTimeInfo runs instead of showing the duration pair, but the
    // audience count below is still shown.
    if (this.autoVideo.isLiveShowLiveStatus())
    {
      this.autoVideo.hideLiveTimeInfo();
    }
    else
    {
      if ((this.autoVideo.mLiveDurationIconIV != null) && (this.autoVideo.mLiveDurationIconIV.getVisibility() == 8)) {
        this.autoVideo.mLiveDurationIconIV.setVisibility(0);
      }
      if ((this.autoVideo.mLiveDurationTextTV != null) && (this.autoVideo.mLiveDurationTextTV.getVisibility() == 8)) {
        this.autoVideo.mLiveDurationTextTV.setVisibility(0);
      }
    }
    if ((this.autoVideo.mLiveAudienceIconIV != null) && (this.autoVideo.mLiveAudienceIconIV.getVisibility() == 8)) {
      this.autoVideo.mLiveAudienceIconIV.setVisibility(0);
    }
    // Views that are INVISIBLE rather than GONE fail the == 8 check, so this task leaves them as
    // they are.
    if ((this.autoVideo.mLiveLikeIconIV != null) && (this.autoVideo.mLiveLikeIconIV.getVisibility() == 8) && (!AutoPlayConfig.getInstance().isPlayBlocked())) {
      this.autoVideo.mLiveLikeIconIV.setVisibility(0);
    }
    if ((this.autoVideo.mLiveAudienceTextTV != null) && (this.autoVideo.mLiveAudienceTextTV.getVisibility() == 8)) {
      this.autoVideo.mLiveAudienceTextTV.setVisibility(0);
    }
    if ((this.autoVideo.mLiveLikeTextTV != null) && (this.autoVideo.mLiveLikeTextTV.getVisibility() == 8) && (!AutoPlayConfig.getInstance().isPlayBlocked())) {
      this.autoVideo.mLiveLikeTextTV.setVisibility(0);
    }
  }
}
