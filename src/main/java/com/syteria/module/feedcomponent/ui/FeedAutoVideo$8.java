/*
 * Playback listener that turns the video manager's play callbacks into FeedAutoVideo state
 * changes. Start resets counters and hides live overlays. Progress updates positions and drives
 * timed features, while complete, error, pause and stop hide those features and report. Progress
 * ticks add one to mHasSeeCurrentTime and, for live feeds, to mCurrentPlaySecond, so both are tick
 * counters that start sets back to 0. Every callback ends by setting the Gdt ad playing status:
 * true for start and progress, false for the others.
 */
package com.syteria.module.feedcomponent.ui;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import unnamed.FeedHolder;
import unnamed.LogUtil;
import unnamed.PlayerLogUtil;

class FeedAutoVideo$8 implements BaseVideoManager.VideoPlayInfoListener {
   final FeedAutoVideo autoVideo;

   FeedAutoVideo$8(FeedAutoVideo video) {
      this.autoVideo = video;
   }

   @Override
   public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
      // A live show in live status gets a room-info check; other live feeds get the live-end
      // animation through FeedAutoVideo$8$2 instead.
      if(this.autoVideo.isLiveShowLiveStatus()) {
         this.autoVideo.sendCheckLiveRoomInfoMsg(0);
      } else if(this.autoVideo.isLiveFeed()) {
         PlayerLogUtil.post(new FeedAutoVideo$8$2(this));
      }

      if(this.autoVideo.mOnVideoPlayStatusListener != null) {
         this.autoVideo.mOnVideoPlayStatusListener.onVideoPlayComplete(this.autoVideo);
      }

      this.autoVideo.showLiveInfo();
      this.autoVideo.liveFeedPlayStopReport(holder);
      this.autoVideo.setLiveInfoLinearLayoutBackground(true);
      this.autoVideo.hideEnterLiveRoomHint();
      this.autoVideo.stopQZoneLiveAnmation();
      this.autoVideo.hideRaidForwardLayout();
      this.autoVideo.debugLog("FeedAutoVideo", "onVideoPlayComplete");
      this.autoVideo.reportVideoPlayToTTT(holder);
      this.autoVideo.setGdtAdVideoPlayingStatus(false);
   }

   @Override
   public void onVideoPlayError(VideoPlayInfoHolder holder) {
      // Unlike completion, an error shows the live info first and neither starts the live-end
      // animation nor reports to TTT.
      this.autoVideo.debugLog("FeedAutoVideo", "onVideoPlayError error detail=" + holder.errorDetail + " error type=" + holder.errorType);
      this.autoVideo.showLiveInfo();
      if(this.autoVideo.isLiveShowLiveStatus()) {
         this.autoVideo.sendCheckLiveRoomInfoMsg(0);
      }

      if(this.autoVideo.mOnVideoPlayStatusListener != null) {
         // Errors reach the outside listener as a completion, since that interface has no error
         // callback.
         this.autoVideo.mOnVideoPlayStatusListener.onVideoPlayComplete(this.autoVideo);
      }

      this.autoVideo.liveFeedPlayStopReport(holder);
      this.autoVideo.setLiveInfoLinearLayoutBackground(true);
      this.autoVideo.hideEnterLiveRoomHint();
      this.autoVideo.stopQZoneLiveAnmation();
      this.autoVideo.hideRaidForwardLayout();
      this.autoVideo.setGdtAdVideoPlayingStatus(false);
   }

   @Override
   public void onVideoPlayPause(VideoPlayInfoHolder holder) {
      // Pause leaves the live info, its background and the tick counter as they are, which stop
      // and completion do not.
      this.autoVideo.liveFeedPlayStopReport(holder);
      this.autoVideo.hideEnterLiveRoomHint();
      this.autoVideo.stopQZoneLiveAnmation();
      this.autoVideo.hideRaidForwardLayout();
      this.autoVideo.reportVideoPlayToTTT(holder);
      this.autoVideo.setGdtAdVideoPlayingStatus(false);
   }

   @Override
   public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
      LogUtil.info(this.autoVideo.LOG_TAG, "onVideoPlayProgressUpdate: currentPositionSec" + holder.currentPositionSec + "   totalDurationSec:" + holder.totalDurationSec);
      // Counts progress ticks since the last start or stop; showOrHideRapidForwardLayout below
      // receives the count.
      this.autoVideo.mHasSeeCurrentTime++;
      FeedAutoVideo video = this.autoVideo;
      long millis;
      if(holder == null) {
         millis = 0L;
      } else {
         millis = holder.currentPositionMills;
      }

      video.mCurPositionMills = millis;
      video = this.autoVideo;
      // Without a holder the total falls back to 1 while both positions fall back to 0.
      if(holder == null) {
         millis = 1L;
      } else {
         millis = holder.totalDurationMills;
      }

      video.mTotalDurationMills = millis;
      video = this.autoVideo;
      if(holder == null) {
         millis = 0L;
      } else {
         millis = holder.lastValidPositionMills;
      }

      video.mLastValidPositionMills = millis;
      if(this.autoVideo.mOnVideoPlayStatusListener != null) {
         this.autoVideo.mOnVideoPlayStatusListener.onVideoPlayProgressUpdate(this.autoVideo);
      }

      this.autoVideo.showOrHideRapidForwardLayout(holder, this.autoVideo.mHasSeeCurrentTime);
      // request more recommended videos shortly before the end
      if(this.autoVideo.needShowMoreRecomm() && !this.autoVideo.hasRequestData && FeedVideoRecommView.isSupportWidthHeight(this.autoVideo.getVideoCoverWidth(), this.autoVideo.getVideoCoverHeight()) && (holder.totalDurationSec < 5L || holder.totalDurationSec < holder.currentPositionSec + 5L)) {
         // Example: with 40 s total at second 36, 40 < 36 + 5 holds and the request is made; clips
         // shorter than 5 s qualify at any position.
         int supportVideoNum = FeedVideoRecommView.getSupportVideoNum(this.autoVideo.getVideoCoverWidth(), this.autoVideo.getVideoCoverHeight());
         FeedHolder request = new FeedHolder(this.autoVideo.mHandler, this.autoVideo.mFeedData, supportVideoNum);
         if(this.autoVideo.onFeedVideoElementClickListener != null) {
            this.autoVideo.onFeedVideoElementClickListener.onClick(this.autoVideo.mVideoView, FeedVideoElement.FEEDVIDEO_GET_MORE_RECOMMEND_REQ, this.autoVideo.feedPosition, request);
         }

         // Set even when no click listener is attached, so later ticks do not retry the request.
         this.autoVideo.hasRequestData = true;
      }

      if(this.autoVideo.isLiveFeed()) {
         FeedAutoVideo liveVideo = this.autoVideo;
         // Only live feeds advance this counter, once per tick; the hint, auto-enter and 30-second
         // report checks compare against it.
         liveVideo.mCurrentPlaySecond = 1L + liveVideo.mCurrentPlaySecond;
         if(this.autoVideo.isQZoneLive()) {
            if(this.autoVideo.mFeedData != null && !FeedAutoVideo.isPanoramaLive(this.autoVideo.mFeedData.getCellLive())) {
               this.autoVideo.showLivePriase(this.autoVideo.mCurrentPlaySecond);
            }
         } else if(this.autoVideo.mCurrentPlaySecond == this.autoVideo.mStartShowEnterLiveHint) {
            // The hint appears exactly when the counter equals mStartShowEnterLiveHint and hides
            // mShowEnterLiveSeconds later; for example, start 5 and length 3 show it at tick 5 and
            // hide it at tick 8.
            this.autoVideo.setEnterLiveRoom(this.autoVideo.mLiveEnterLiveRoomHint);
         } else if(this.autoVideo.mCurrentPlaySecond == this.autoVideo.mStartShowEnterLiveHint + this.autoVideo.mShowEnterLiveSeconds) {
            this.autoVideo.hideEnterLiveRoomHint();
         }
      }

      // This check runs for every feed, but for non-live feeds the counter stays at the 0 set on
      // start.
      if(this.autoVideo.mCurrentPlaySecond == this.autoVideo.mEnterLiveRoomAfterSeconds) {
         this.autoVideo.enterLiveRoom(1);
      }

      // live playback is reported every 30 seconds
      if(this.autoVideo.mCurrentPlaySecond != 0L && this.autoVideo.isLiveShowLiveStatus() && this.autoVideo.mCurrentPlaySecond % 30L == 0L) {
         // At counter values 30, 60 and 90 the sequence becomes 1, 2 and 3; the first-frame report
         // at start already used 0.
         ++this.autoVideo.mSeq;
         this.autoVideo.livePlayReport(holder.livePlayDurationMills, this.autoVideo.mPlayId, this.autoVideo.mSeq);
         this.autoVideo.debugLog("FeedAutoVideo", "30秒上报 seq=" + this.autoVideo.mSeq + " duration=" + holder.livePlayDurationMills);
      }

      if(this.autoVideo.needUpdateFriendLikeVideoDescTime) {
         // The first tick after a start records the current second as the description's start
         // time, and later ticks leave it unchanged.
         this.autoVideo.friendLikeVideoDescStartTime = holder.currentPositionSec;
         this.autoVideo.needUpdateFriendLikeVideoDescTime = false;
      }

      this.autoVideo.checkHideFriendLikeVideoDesc(this.autoVideo.friendLikeVideoDescStartTime, holder.currentPositionSec);
      // A positive threshold from the feed's common info starts the ad button animation once play
      // reaches that second, and the call repeats on each later tick.
      int advButtonAnimation = AnimationViewHelper.getAdvButtonAnimation(this.autoVideo.mFeedData.getFeedCommInfo());
      if(this.autoVideo.advButtonAnimationListener != null && advButtonAnimation > 0 && holder.currentPositionSec >= advButtonAnimation) {
         this.autoVideo.advButtonAnimationListener.startAnimation();
      }

      this.autoVideo.setGdtAdVideoPlayingStatus(true);
   }

   @Override
   public void onVideoPlayStart(VideoPlayInfoHolder holder) {
      if(this.autoVideo.mOnVideoPlayStatusListener != null) {
         this.autoVideo.mOnVideoPlayStatusListener.onVideoPlayStart(this.autoVideo);
      }

      this.autoVideo.mVideoPlayStartTime = System.currentTimeMillis();
      this.autoVideo.mHasSeeCurrentTime = 0;
      this.autoVideo.stopCheckM3U8Msg();
      this.autoVideo.stopCheckLiveRoomInfo();
      this.autoVideo.hideLiveEndAnim();
      this.autoVideo.hideLiveInfo();
      this.autoVideo.hideLiveErrorView();
      this.autoVideo.hideRaidForwardLayout();
      // The sequence is reset before the first-frame report below, so that report always goes out
      // with seq 0.
      this.autoVideo.mSeq = 0;
      this.autoVideo.mCurrentPlaySecond = 0L;
      FeedAutoVideo video = this.autoVideo;
      long durationMills;
      if(holder == null) {
         durationMills = 1L;
      } else {
         durationMills = holder.totalDurationMills;
      }

      video.mTotalDurationMills = durationMills;
      if(this.autoVideo.isLiveFeed()) {
         // Each live play gets a new play id, shared by its first-frame report and every 30-second
         // report until the next start.
         this.autoVideo.mPlayId = FeedAutoVideo.getNextVideoPlayId();
         this.autoVideo.livePlayReport(100L, this.autoVideo.mPlayId, this.autoVideo.mSeq);
         this.autoVideo.debugLog("FeedAutoVideo", "首帧上报 duration=100ms");
      }

      // Clearing this flag lets a later stop run checkLeaveLiveRoom unless mVideoClick is set
      // again in between.
      this.autoVideo.mVideoClick = false;
      this.autoVideo.needUpdateFriendLikeVideoDescTime = true;
      PlayerLogUtil.post(new FeedAutoVideo$8$1(this));
      this.autoVideo.setGdtAdVideoVolumeEnabled();
      this.autoVideo.setGdtAdVideoPlayingStatus(true);
   }

   @Override
   public void onVideoPlayStop(VideoPlayInfoHolder holder) {
      this.autoVideo.showLiveInfo();
      this.autoVideo.debugLog("FeedAutoVideo", "onVideoPlayStop error Detail=" + holder.errorDetail);
      // Leaving the live room is only checked while mVideoClick is false.
      if(!this.autoVideo.mVideoClick) {
         this.autoVideo.checkLeaveLiveRoom();
      }

      this.autoVideo.liveFeedPlayStopReport(holder);
      this.autoVideo.setLiveInfoLinearLayoutBackground(true);
      this.autoVideo.hideEnterLiveRoomHint();
      this.autoVideo.stopQZoneLiveAnmation();
      this.autoVideo.hideRaidForwardLayout();
      // Resetting the tick count here restarts the rapid-forward count after a stop but not after
      // a pause.
      this.autoVideo.mHasSeeCurrentTime = 0;
      this.autoVideo.reportVideoPlayToTTT(holder);
      this.autoVideo.setGdtAdVideoPlayingStatus(false);
   }
}
