package com.syteria.module.feedcomponent.ui;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import unnamed.FeedHolder;
import unnamed.LogUtil;
import unnamed.LogUtil2;

/**
 * Relays player events to the video view. Start and stop reset the per-play counters.
 */
class FeedAutoVideo$8 implements BaseVideoManager.VideoPlayInfoListener {
   final FeedAutoVideo this$0;

   FeedAutoVideo$8(FeedAutoVideo video) {
      this.this$0 = video;
   }

   @Override
   public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
      if(this.this$0.isLiveShowLiveStatus()) {
         this.this$0.sendCheckLiveRoomInfoMsg(0);
      } else if(this.this$0.isLiveFeed()) {
         // This Thread subclass is posted as a Runnable; start() is never called here.
         LogUtil2.post(new FeedAutoVideo$8$2(this));
      }

      // The listener has no error callback, so errors below are also reported as
      // onVideoPlayComplete.
      if(this.this$0.mOnVideoPlayStatusListener != null) {
         this.this$0.mOnVideoPlayStatusListener.onVideoPlayComplete(this.this$0);
      }

      this.this$0.showLiveInfo();
      this.this$0.liveFeedPlayStopReport(holder);
      this.this$0.setLiveInfoLinearLayoutBackground(true);
      this.this$0.hideEnterLiveRoomHint();
      this.this$0.stopQZoneLiveAnmation();
      this.this$0.hideRaidForwardLayout();
      this.this$0.debugLog("FeedAutoVideo", "onVideoPlayComplete");
      this.this$0.reportVideoPlayToTTT(holder);
      this.this$0.setGdtAdVideoPlayingStatus(false);
   }

   @Override
   public void onVideoPlayError(VideoPlayInfoHolder holder) {
      this.this$0.debugLog("FeedAutoVideo", "onVideoPlayError error detail=" + holder.errorDetail + " error type=" + holder.errorType);
      this.this$0.showLiveInfo();
      if(this.this$0.isLiveShowLiveStatus()) {
         this.this$0.sendCheckLiveRoomInfoMsg(0);
      }

      if(this.this$0.mOnVideoPlayStatusListener != null) {
         this.this$0.mOnVideoPlayStatusListener.onVideoPlayComplete(this.this$0);
      }

      this.this$0.liveFeedPlayStopReport(holder);
      this.this$0.setLiveInfoLinearLayoutBackground(true);
      this.this$0.hideEnterLiveRoomHint();
      this.this$0.stopQZoneLiveAnmation();
      this.this$0.hideRaidForwardLayout();
      this.this$0.setGdtAdVideoPlayingStatus(false);
   }

   @Override
   public void onVideoPlayPause(VideoPlayInfoHolder holder) {
      this.this$0.liveFeedPlayStopReport(holder);
      this.this$0.hideEnterLiveRoomHint();
      this.this$0.stopQZoneLiveAnmation();
      this.this$0.hideRaidForwardLayout();
      this.this$0.reportVideoPlayToTTT(holder);
      this.this$0.setGdtAdVideoPlayingStatus(false);
   }

   @Override
   public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
      LogUtil.info(this.this$0.LOG_TAG, "onVideoPlayProgressUpdate: currentPositionSec" + holder.currentPositionSec + "   totalDurationSec:" + holder.totalDurationSec);
      // Counts progress updates since the last start or stop; both reset it to 0.
      this.this$0.mHasSeeCurrentTime++;
      FeedAutoVideo video = this.this$0;
      long millis;
      if(holder == null) {
         millis = 0L;
      } else {
         millis = holder.currentPositionMills;
      }

      video.mCurPositionMills = millis;
      video = this.this$0;
      if(holder == null) {
         millis = 1L;
      } else {
         millis = holder.totalDurationMills;
      }

      // Without a holder, the total falls back to 1 rather than 0.
      video.mTotalDurationMills = millis;
      video = this.this$0;
      if(holder == null) {
         millis = 0L;
      } else {
         millis = holder.lastValidPositionMills;
      }

      video.mLastValidPositionMills = millis;
      if(this.this$0.mOnVideoPlayStatusListener != null) {
         this.this$0.mOnVideoPlayStatusListener.onVideoPlayProgressUpdate(this.this$0);
      }

      this.this$0.showOrHideRapidForwardLayout(holder, this.this$0.mHasSeeCurrentTime);
      // request more recommended videos shortly before the end
      if(this.this$0.needShowMoreRecomm() && !this.this$0.hasRequestData && FeedVideoRecommView.isSupportWidthHeight(this.this$0.getVideoCoverWidth(), this.this$0.getVideoCoverHeight()) && (holder.totalDurationSec < 5L || holder.totalDurationSec < holder.currentPositionSec + 5L)) {
         int supportVideoNum = FeedVideoRecommView.getSupportVideoNum(this.this$0.getVideoCoverWidth(), this.this$0.getVideoCoverHeight());
         FeedHolder request = new FeedHolder(this.this$0.mHandler, this.this$0.mFeedData, supportVideoNum);
         if(this.this$0.onFeedVideoElementClickListener != null) {
            this.this$0.onFeedVideoElementClickListener.onClick(this.this$0.mVideoView, FeedVideoElement.FEEDVIDEO_GET_MORE_RECOMMEND_REQ, this.this$0.feedPosition, request);
         }

         // The flag is set even without a click listener, so later updates skip the request.
         this.this$0.hasRequestData = true;
      }

      if(this.this$0.isLiveFeed()) {
         FeedAutoVideo liveVideo = this.this$0;
         // Advances one step per progress update; onVideoPlayStart resets it to 0.
         liveVideo.mCurrentPlaySecond = 1L + liveVideo.mCurrentPlaySecond;
         if(this.this$0.isQZoneLive()) {
            if(this.this$0.mFeedData != null && !FeedAutoVideo.isPanoramaLive(this.this$0.mFeedData.getCellLive())) {
               this.this$0.showLivePriase(this.this$0.mCurrentPlaySecond);
            }
         } else if(this.this$0.mCurrentPlaySecond == this.this$0.mStartShowEnterLiveHint) {
            this.this$0.setEnterLiveRoom(this.this$0.mLiveEnterLiveRoomHint);
         } else if(this.this$0.mCurrentPlaySecond == this.this$0.mStartShowEnterLiveHint + this.this$0.mShowEnterLiveSeconds) {
            this.this$0.hideEnterLiveRoomHint();
         }
      }

      // This check runs for every feed, not only live ones.
      if(this.this$0.mCurrentPlaySecond == this.this$0.mEnterLiveRoomAfterSeconds) {
         this.this$0.enterLiveRoom(1);
      }

      // live playback is reported every 30 seconds
      if(this.this$0.mCurrentPlaySecond != 0L && this.this$0.isLiveShowLiveStatus() && this.this$0.mCurrentPlaySecond % 30L == 0L) {
         // Seq is incremented before the report, so the first periodic report carries 1 and the
         // first-frame report carries 0.
         ++this.this$0.mSeq;
         this.this$0.livePlayReport(holder.livePlayDurationMills, this.this$0.mPlayId, this.this$0.mSeq);
         this.this$0.debugLog("FeedAutoVideo", "30秒上报 seq=" + this.this$0.mSeq + " duration=" + holder.livePlayDurationMills);
      }

      if(this.this$0.needUpdateFriendLikeVideoDescTime) {
         // Captures the position of the first progress update after each start.
         this.this$0.friendLikeVideoDescStartTime = holder.currentPositionSec;
         this.this$0.needUpdateFriendLikeVideoDescTime = false;
      }

      this.this$0.checkHideFriendLikeVideoDesc(this.this$0.friendLikeVideoDescStartTime, holder.currentPositionSec);
      int advButtonAnimation = AnimationViewHelper.getAdvButtonAnimation(this.this$0.mFeedData.getFeedCommInfo());
      // A value of 0 or less disables this; once reached, startAnimation is called on every
      // update.
      if(this.this$0.advButtonAnimationListener != null && advButtonAnimation > 0 && holder.currentPositionSec >= advButtonAnimation) {
         this.this$0.advButtonAnimationListener.startAnimation();
      }

      this.this$0.setGdtAdVideoPlayingStatus(true);
   }

   @Override
   public void onVideoPlayStart(VideoPlayInfoHolder holder) {
      if(this.this$0.mOnVideoPlayStatusListener != null) {
         this.this$0.mOnVideoPlayStatusListener.onVideoPlayStart(this.this$0);
      }

      this.this$0.mVideoPlayStartTime = System.currentTimeMillis();
      // Start clears the per-play counters and hides live overlays before new reports begin.
      this.this$0.mHasSeeCurrentTime = 0;
      this.this$0.stopCheckM3U8Msg();
      this.this$0.stopCheckLiveRoomInfo();
      this.this$0.hideLiveEndAnim();
      this.this$0.hideLiveInfo();
      this.this$0.hideLiveErrorView();
      this.this$0.hideRaidForwardLayout();
      this.this$0.mSeq = 0;
      this.this$0.mCurrentPlaySecond = 0L;
      FeedAutoVideo video = this.this$0;
      long durationMills;
      if(holder == null) {
         durationMills = 1L;
      } else {
         durationMills = holder.totalDurationMills;
      }

      video.mTotalDurationMills = durationMills;
      if(this.this$0.isLiveFeed()) {
         // Each start of a live feed gets a new play id and a first-frame report with a fixed 100
         // ms duration.
         this.this$0.mPlayId = FeedAutoVideo.getNextVideoPlayId();
         this.this$0.livePlayReport(100L, this.this$0.mPlayId, this.this$0.mSeq);
         this.this$0.debugLog("FeedAutoVideo", "首帧上报 duration=100ms");
      }

      // Cleared on start; onVideoPlayStop checks the live room only while it stays false.
      this.this$0.mVideoClick = false;
      this.this$0.needUpdateFriendLikeVideoDescTime = true;
      LogUtil2.post(new FeedAutoVideo$8$1(this));
      this.this$0.setGdtAdVideoVolumeEnabled();
      this.this$0.setGdtAdVideoPlayingStatus(true);
   }

   @Override
   public void onVideoPlayStop(VideoPlayInfoHolder holder) {
      this.this$0.showLiveInfo();
      this.this$0.debugLog("FeedAutoVideo", "onVideoPlayStop error Detail=" + holder.errorDetail);
      if(!this.this$0.mVideoClick) {
         this.this$0.checkLeaveLiveRoom();
      }

      this.this$0.liveFeedPlayStopReport(holder);
      this.this$0.setLiveInfoLinearLayoutBackground(true);
      this.this$0.hideEnterLiveRoomHint();
      this.this$0.stopQZoneLiveAnmation();
      this.this$0.hideRaidForwardLayout();
      this.this$0.mHasSeeCurrentTime = 0;
      this.this$0.reportVideoPlayToTTT(holder);
      this.this$0.setGdtAdVideoPlayingStatus(false);
   }
}
