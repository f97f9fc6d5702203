/*
 * Posted task that clears the live-info strip. It first drops the strip background through
 * setLiveInfoLinearLayoutBackground(false), then sets each duration, audience and like icon and
 * text view to GONE (8). FeedAutoVideo$13 is the matching show step.
 */
package com.syteria.module.feedcomponent.ui;

class FeedAutoVideo$12
  implements Runnable
{
  final FeedAutoVideo autoVideo;
  
  FeedAutoVideo$12(FeedAutoVideo paramFeedAutoVideo)
  {
    this.autoVideo = paramFeedAutoVideo;
  }
  
  public void run()
  {
    this.autoVideo.setLiveInfoLinearLayoutBackground(false);
    // Each view is changed only when it exists and is VISIBLE (0), so an INVISIBLE view keeps its
    // layout space instead of collapsing to GONE.
    if ((this.autoVideo.mLiveDurationIconIV != null) && (this.autoVideo.mLiveDurationIconIV.getVisibility() == 0)) {
      this.autoVideo.mLiveDurationIconIV.setVisibility(8);
    }
    if ((this.autoVideo.mLiveAudienceIconIV != null) && (this.autoVideo.mLiveAudienceIconIV.getVisibility() == 0)) {
      this.autoVideo.mLiveAudienceIconIV.setVisibility(8);
    }
    if ((this.autoVideo.mLiveLikeIconIV != null) && (this.autoVideo.mLiveLikeIconIV.getVisibility() == 0)) {
      this.autoVideo.mLiveLikeIconIV.setVisibility(8);
    }
    if ((this.autoVideo.mLiveDurationTextTV != null) && (this.autoVideo.mLiveDurationTextTV.getVisibility() == 0)) {
      this.autoVideo.mLiveDurationTextTV.setVisibility(8);
    }
    if ((this.autoVideo.mLiveAudienceTextTV != null) && (this.autoVideo.mLiveAudienceTextTV.getVisibility() == 0)) {
      this.autoVideo.mLiveAudienceTextTV.setVisibility(8);
    }
    if ((this.autoVideo.mLiveLikeTextTV != null) && (this.autoVideo.mLiveLikeTextTV.getVisibility() == 0)) {
      this.autoVideo.mLiveLikeTextTV.setVisibility(8);
    }
  }
}
