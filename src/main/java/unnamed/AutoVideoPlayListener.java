/*
 * Reacts to playback events for a FeedAutoVideo and keeps its live-stream, recommendation and
 * reporting state in step with the player. Start resets per-play counters and, for live content,
 * sends a first-frame report under a new play id; every progress callback then advances a tick
 * counter that drives the live hints, periodic play-time reports, the recommendation request near
 * the end, and the ad button animation. Pause, stop, completion and error all report the end of
 * play and reset the live counters; stop, completion and error also re-enable live-info animation.
 * UI work is posted through PlayerUtils as ShowCoverRunnable or AutoVideoReleaseThread.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.module.feedcomponent.ui.FeedVideoRecommView;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.VideoDataWraper;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import mqq.app.MobileQQ;

public class AutoVideoPlayListener implements BaseVideoManager.VideoPlayInfoListener {
   final FeedAutoVideo video;

   public AutoVideoPlayListener(FeedAutoVideo feedautovideo) {
      super();
      this.video = feedautovideo;
      // dalvik verification hack
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onVideoPlayStart(VideoPlayInfoHolder videoPlayInfoHolder) {
      // Any pending m3u8 and live-room checks from an earlier play are cancelled first, so stale
      // polling cannot act on the new session.
      this.video.stopCheckM3u8();
      this.video.stopCheckLiveRoomInfo();
      this.video.hideLiveEndContainer();
      this.video.showLiveEndHint();
      this.video.hideLiveError();
      // holderReportCount and playStartTime restart at zero on each start; the progress handler
      // treats playStartTime as a count of progress callbacks, not as a time stamp.
      this.video.holderReportCount = 0;
      this.video.playStartTime = 0L;
      // For a live cell a fresh sequence id is taken before the first-frame report, and the
      // 30-tick reports below reuse it, so all reports of one play share one id.
      if(this.video.hasLiveCell()) {
         this.video.playSequence = FeedAutoVideo.nextPlayId();
         this.video.reportLivePlayTime(100L, this.video.playSequence, this.video.holderReportCount);
         this.video.logLiveEvent("FeedAutoVideo", "首帧上报 duration=100ms");
      }

      // The flag set here makes the next progress callback record its position as the last play
      // position.
      this.video.videoClicked = false;
      FeedAutoVideo.setRecommendShowing(this.video, true);
      PlayerUtils.post(new ShowCoverRunnable(this));
   }

   @Override
   public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
      FLog.info(FeedAutoVideo.getLogTag(this.video), "onVideoPlayProgressUpdate: currentPositionSec" + holder.currentPositionSec + "   totalDurationSec:" + holder.totalDurationSec);
      // The recommendation request fires at most once per play: recommendVisible is set after the
      // request and this condition requires it to be false.
      if(this.video.hasRecommendAfterPlay()
         && !this.video.recommendVisible
         && FeedVideoRecommView.isSizeSupported(FeedAutoVideo.videoWidthOf(this.video), FeedAutoVideo.videoHeightOf(this.video))
         && (holder.totalDurationSec < 5L || holder.totalDurationSec < 5L + holder.currentPositionSec)) {
         VideoDataWraper videoWraper = new VideoDataWraper(this.video.recommendSource, this.video.feedData,
               FeedVideoRecommView.getMaxRecommendCount(FeedAutoVideo.contentWidthOf(this.video), FeedAutoVideo.contentHeightOf(this.video)));
         this.video.getOnFeedVideoElementClickListener().onClick(FeedAutoVideo.getVideoView(this.video), FeedVideoElement.FEEDVIDEO_GET_MORE_RECOMMEND_REQ,
               this.video.getFeedPosition(), videoWraper);
         this.video.recommendVisible = true;
      }

      if(this.video.hasLiveCell()) {
         // For a live cell each progress callback adds one tick; if liveStatCheckInterval were 10
         // and liveRoomPeriod 20, the enter-room hint would show at tick 10 and the counters would
         // reset at tick 30.
         this.video.playStartTime += 1L;
         if(this.video.playStartTime == this.video.liveStatCheckInterval) {
            this.video.showLiveHint(this.video.enterRoomHintText);
         } else if(this.video.playStartTime == this.video.liveRoomPeriod + this.video.liveStatCheckInterval) {
            this.video.resetLiveCounters();
         }
      }

      if(holder != null && this.video.isLive()) {
         if(this.video.playStartTime == this.video.liveRecheckCount) {
            this.video.enterLiveRoom(1);
         }

         // Every 30th tick, and never at tick 0, the report count goes up and the player's
         // playDuration is reported; ticks 30 and 60 give report numbers 1 and 2 under the same
         // sequence id.
         if(this.video.playStartTime != 0L && this.video.playStartTime % 30L == 0L) {
            this.video.holderReportCount++;
            this.video.reportLivePlayTime(holder.playDuration, this.video.playSequence, this.video.holderReportCount);
            this.video.logLiveEvent("FeedAutoVideo", "30秒上报 seq=" + this.video.holderReportCount + " duration=" + holder.playDuration);
         }
      }

      // Only the first progress callback after a start passes this check, because the flag is
      // cleared here, so the stored last position is the point where this play began.
      if(FeedAutoVideo.isRecommendShowing(this.video)) {
         FeedAutoVideo.setLastPlayPosition(this.video, holder.currentPositionSec);
         FeedAutoVideo.setRecommendShowing(this.video, false);
      }

      FeedAutoVideo.notifyPlayProgress(this.video, FeedAutoVideo.getLastPlayPosition(this.video), holder.currentPositionSec);
      // The trigger second comes from an A/B value in the feed's common info; zero or less
      // disables it, otherwise the ad button listener is fired once the position reaches that
      // second.
      int animationTriggerSec = AnimationViewHelper.getAbTestValue(this.video.feedData.getFeedCommInfo());
      if(FeedAutoVideo.getAdvButtonAnimationListener(this.video) != null && animationTriggerSec > 0 && holder.currentPositionSec >= animationTriggerSec) {
         FeedAutoVideo.getAdvButtonAnimationListener(this.video).onButtonClick();
         return;
      }
   }

   @Override
   public void onVideoPlayPause(VideoPlayInfoHolder videoPlayInfoHolder) {
      // Pause reports the end of play and resets counters but leaves the live room and hints as
      // they are, unlike stop.
      FeedAutoVideo.notifyPlayEnd(this.video, videoPlayInfoHolder);
      this.video.resetLiveCounters();
   }

   @Override
   public void onVideoPlayStop(VideoPlayInfoHolder videoPlayInfoHolder) {
      this.video.hideLiveEndHint();
      this.video.logLiveEvent("FeedAutoVideo", "onVideoPlayStop" + " error" + " Detail=" + videoPlayInfoHolder.errorDetail);
      // The live room is left only when the stop was not caused by the user clicking the video.
      if(!this.video.videoClicked) {
         this.video.exitLiveRoomIfEntered();
      }

      FeedAutoVideo.notifyPlayEnd(this.video, videoPlayInfoHolder);
      this.video.setLiveInfoAnimated(true);
      this.video.resetLiveCounters();
   }

   @Override
   public void onVideoPlayComplete(VideoPlayInfoHolder videoPlayInfoHolder) {
      // A finished live stream queues an immediate room-info check, while non-live playback of a
      // feed with a live cell releases the video on the player's thread.
      if(this.video.isLive()) {
         this.video.sendCheckLiveRoomInfoMsg(0);
      } else if(this.video.hasLiveCell()) {
         PlayerUtils.post(new AutoVideoReleaseThread(this));
      }

      this.video.hideLiveEndHint();
      FeedAutoVideo.notifyPlayEnd(this.video, videoPlayInfoHolder);
      this.video.setLiveInfoAnimated(true);
      this.video.resetLiveCounters();
      this.video.logLiveEvent("FeedAutoVideo", "onVideoPlayComplete");
   }

   @Override
   public void onVideoPlayError(VideoPlayInfoHolder videoPlayInfoHolder) {
      this.video.logLiveEvent("FeedAutoVideo", "onVideoPlayError" + " error" + " detail=" + videoPlayInfoHolder.errorDetail + " error type=" + videoPlayInfoHolder.errorType);
      this.video.hideLiveEndHint();
      // Errors on a live stream also trigger an immediate room-info check, so the room status can
      // decide what to show next.
      if(this.video.isLive()) {
         this.video.sendCheckLiveRoomInfoMsg(0);
      }

      FeedAutoVideo.notifyPlayEnd(this.video, videoPlayInfoHolder);
      this.video.setLiveInfoAnimated(true);
      this.video.resetLiveCounters();
   }

}
