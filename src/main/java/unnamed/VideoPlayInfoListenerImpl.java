/*
 * Turns player callbacks for the recommend list into adapter updates. Each callback looks up the
 * adapter through a weak reference and does nothing if it is gone. UI work is wrapped in task
 * objects and passed to runIfActive or posted to danmakuHandler. Progress ticks carry most of the
 * logic: the ad-button animation trigger, corner gif timing, real-time replacement of feed data,
 * the one-shot auto-play record and per-kind progress handling. autoPlayed and startPositionSec
 * carry corner state from one tick to the next and into onVideoPlayStart.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.module.feedcomponent.ui.AnimationViewHelper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView$OnJumpToNextVideoListener;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import java.lang.ref.WeakReference;

public class VideoPlayInfoListenerImpl implements BaseVideoManager.VideoPlayInfoListener, VideoExtendedAnimationView$OnJumpToNextVideoListener {
    /**
     * Set on the first progress tick that finds a corner ad. While it is true, each later tick
     * posts a CornerGifProgressTask, and onVideoPlayStart may show the corner.
     */
    boolean autoPlayed = false;
    public WeakReference<VideoRecommendViewHolder> holderRef;
    int pendingState = -1;
    int savedState = -1;
    /**
     * Playback position, in seconds, at the tick that set autoPlayed.
     */
    public long startPositionSec = 0;
    WeakReference<VideoRecommendListAdapter> viewRef;

    public VideoPlayInfoListenerImpl(VideoRecommendListAdapter videoRecommendListAdapter, VideoRecommendViewHolder videoRecommendViewHolder) {
        this.viewRef = new WeakReference<>(videoRecommendListAdapter);
        this.holderRef = new WeakReference<>(videoRecommendViewHolder);
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayStart(VideoPlayInfoHolder holder) {
        final VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter != null) {
            // A start clears the blocked and isPaused3 flags and arms isAutoPlayEnabled, so the
            // next progress tick records the key and position.
            videoRecommendListAdapter.setAutoPlayBlocked(false);
            videoRecommendListAdapter.isAutoPlayEnabled = true;
            videoRecommendListAdapter.isPaused3 = false;
            videoRecommendListAdapter.runIfActive(new RecommendPlayStartTask(this, videoRecommendListAdapter));
            // The corner gets 0 only when it is enabled, the first-tick capture has happened and
            // isCornerPlaying agrees; every other path passes 8.
            if (GdtCornGifHelper.hasCornerAdv(videoRecommendListAdapter)) {
                if (this.autoPlayed && GdtCornGifHelper.isCornerPlaying()) {
                    GdtCornGifHelper.postCornerGif(0, videoRecommendListAdapter, false);
                } else {
                    GdtCornGifHelper.postCornerGif(8, videoRecommendListAdapter, false);
                }
            } else {
                GdtCornGifHelper.postCornerGif(8, videoRecommendListAdapter, false);
            }
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayPause(VideoPlayInfoHolder holder) {
        // The corner is dismissed only while its gif is playing. The cover holder is told of the
        // pause separately.
        if (GdtCornGifHelper.gifPlaying && this.viewRef.get() != null) {
            GdtCornGifHelper.setupCorner(this.viewRef.get());
        }
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter != null && videoRecommendListAdapter.coverHolder != null) {
            videoRecommendListAdapter.coverHolder.onVideoPause();
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
        final VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter == null) {
            return;
        }
        // Both values are whole seconds taken from the holder. Every comparison below is in
        // seconds, and only the ad monitor call multiplies by 1000 to get milliseconds.
        long currentPositionSec = holder.currentPositionSec;
        long totalDurationSec = holder.totalDurationSec;
        String videoKey = VideoRecommendListAdapter.getVideoKey(videoRecommendListAdapter);
        if (videoRecommendListAdapter.currentHolder2 != null && videoRecommendListAdapter.currentHolder2.videoItem != null && videoRecommendListAdapter.currentHolder2.videoItem.videoInfo != null && videoRecommendListAdapter.currentHolder2.videoItem.videoInfo.mFeedCommInfo != null) {
            // The A/B value is compared with the position in seconds. With 5, the ad-button task
            // is posted on every tick at 5 s or later, not just once; a value of 0 or less turns
            // the trigger off.
            int advButtonAnimation = AnimationViewHelper.getAbTestValue(videoRecommendListAdapter.currentHolder2.videoItem.videoInfo.mFeedCommInfo);
            if (advButtonAnimation > 0 && currentPositionSec >= advButtonAnimation) {
                videoRecommendListAdapter.danmakuHandler.post(new AdvButtonAnimationTask(this, videoRecommendListAdapter));
            }
            // The first tick with a corner ad captures the start position and sets cornerTimeBase
            // to the remaining seconds minus one: at 12 s of a 60 s video it becomes 47. If the
            // position is already at or past the total, cornerTimeBase keeps its old value.
            if (!this.autoPlayed && GdtCornGifHelper.hasCornerAdv(videoRecommendListAdapter)) {
                this.autoPlayed = true;
                this.startPositionSec = currentPositionSec;
                if (totalDurationSec > currentPositionSec) {
                    GdtCornGifHelper.cornerTimeBase = (totalDurationSec - currentPositionSec) - 1;
                }
            } else if (!GdtCornGifHelper.hasCornerAdv(videoRecommendListAdapter)) {
                GdtCornGifHelper.postCornerGif(8, videoRecommendListAdapter, false);
            }
            if (this.autoPlayed) {
                videoRecommendListAdapter.danmakuHandler.post(new CornerGifProgressTask(this, videoRecommendListAdapter, holder));
            }
        }
        // Real-time replacement fires only on the tick whose second equals autoRefreshSecond
        // exactly, never at 0 and not while flagN2 is set. The host is then handed the video info
        // and the helper marks it replaced. A run of ticks that skips over that exact second does
        // not trigger it.
        if (videoRecommendListAdapter.currentHolder2 != null && videoRecommendListAdapter.adapterCallback != null && !videoRecommendListAdapter.flagN2 && currentPositionSec > 0 && videoRecommendListAdapter.currentHolder2.videoItem != null && videoRecommendListAdapter.currentHolder2.videoItem.videoInfo != null && videoRecommendListAdapter.currentHolder2.videoItem.videoInfo.mCellVideoInfo != null && videoRecommendListAdapter.currentHolder2.videoItem.videoInfo.mCellVideoInfo.autoRefreshSecond == currentPositionSec && RealTimeReplaceVideoHelper.getInstance().shouldReplace(videoRecommendListAdapter.currentHolder2.videoItem.videoInfo)) {
            videoRecommendListAdapter.adapterCallback.onVideoDataUpdated(videoRecommendListAdapter.currentHolder2.videoItem.videoInfo);
            RealTimeReplaceVideoHelper.getInstance().markReplaced(videoRecommendListAdapter.currentHolder2.videoItem.videoInfo);
        }
        // isAutoPlayEnabled works as a one-shot. Start and seek touches set it, and the first tick
        // after that consumes it, recording the key (pendingKey) and position.
        if (videoRecommendListAdapter.isAutoPlayEnabled) {
            videoRecommendListAdapter.pendingKey = VideoRecommendListAdapter.getVideoKey(videoRecommendListAdapter);
            videoRecommendListAdapter.lastActionTime = holder.currentPositionSec;
            videoRecommendListAdapter.isAutoPlayEnabled = false;
        }
        // Three kinds of cell are tried in turn: first a ready video view, then ready ad data.
        // Anything else gets the generic progress task and a cover start notice on every tick.
        if (VideoRecommendListAdapter.checkVideoViewReady(videoRecommendListAdapter.currentHolder2)) {
            // With a 60 s total, only the tick at 59 s turns off landscape; at 60 s the first test
            // fails.
            if (currentPositionSec < totalDurationSec && totalDurationSec - currentPositionSec <= 1 && videoRecommendListAdapter.currentHolder2.animationView != null) {
                videoRecommendListAdapter.currentHolder2.animationView.setCanLandscape(false);
            }
        } else if (VideoRecommendListAdapter.checkAdvDataReady(videoRecommendListAdapter.currentHolder2)) {
            // Ad playback is reported only when there is a key, the position is before the end and
            // the holder is expanded.
            if (!TextUtils.isEmpty(videoKey) && currentPositionSec < totalDurationSec && videoRecommendListAdapter.currentHolder2 != null && videoRecommendListAdapter.currentHolder2.isExpanded) {
                AdVideoMonitor.getInstance().notifyAdPlaying(videoKey, 1000 * currentPositionSec);
            }
        } else {
            videoRecommendListAdapter.runIfActive(new RecommendProgressTask(this, videoRecommendListAdapter, currentPositionSec, totalDurationSec));
            if (videoRecommendListAdapter.coverHolder != null) {
                videoRecommendListAdapter.coverHolder.onVideoStart();
            }
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayStop(VideoPlayInfoHolder holder) {
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        // Corner handling comes first and does not depend on the adapter lookup succeeding.
        if (GdtCornGifHelper.isCornerPlaying()) {
            GdtCornGifHelper.setupCorner(videoRecommendListAdapter);
        }
        if (videoRecommendListAdapter != null) {
            String videoKey = VideoRecommendListAdapter.getVideoKey(videoRecommendListAdapter);
            // A paster ad record for currentCellKey is added in two cases. The first is when the
            // stopped key is that cell's key and currentHolder2 has ad data. The second is when
            // the stopped key is another non-empty key, isPaused2 is set and currentHolder has ad
            // data; that holder is also collapsed. isPaused3 blocks both cases.
            if (TextUtils.isEmpty(videoKey) || videoKey.equals(videoRecommendListAdapter.currentCellKey) || videoRecommendListAdapter.isPaused3 || !videoRecommendListAdapter.isPaused2) {
                if (!TextUtils.isEmpty(videoKey) && videoKey.equals(videoRecommendListAdapter.currentCellKey) && !videoRecommendListAdapter.isPaused3 && VideoRecommendListAdapter.checkAdvDataReady(videoRecommendListAdapter.currentHolder2)) {
                    PasterVideoAdvManager.getInstance().addRecord(videoRecommendListAdapter.currentCellKey);
                }
            } else if (VideoRecommendListAdapter.checkAdvDataReady(videoRecommendListAdapter.currentHolder)) {
                videoRecommendListAdapter.currentHolder.isExpanded = false;
                PasterVideoAdvManager.getInstance().addRecord(videoRecommendListAdapter.currentCellKey);
            }
            // The stop task and the corner hide with 8 run in every case. The cover's stop notice
            // and the firstDanmakuInited reset run only when a cover holder exists.
            videoRecommendListAdapter.runIfActive(new RecommendPlayStopTask(this, videoRecommendListAdapter));
            GdtCornGifHelper.postCornerGif(8, videoRecommendListAdapter, false);
            if (videoRecommendListAdapter.coverHolder != null) {
                videoRecommendListAdapter.coverHolder.onVideoStop();
                videoRecommendListAdapter.firstDanmakuInited = false;
            }
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter != null) {
            // Completion sets isPaused3, which blocks paster records on a later stop until the
            // next start clears it. It also sets the bottom recommend auto-scroll delay to zero.
            videoRecommendListAdapter.isPaused3 = true;
            BottomRecommManager.getInstance().setAutoScrollDelay(0L);
            videoRecommendListAdapter.runIfActive(new RecommendPlayCompleteTask(this, videoRecommendListAdapter));
            if (videoRecommendListAdapter.coverHolder != null) {
                videoRecommendListAdapter.coverHolder.onVideoComplete();
                videoRecommendListAdapter.firstDanmakuInited = false;
            }
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayError(VideoPlayInfoHolder holder) {
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter != null) {
            videoRecommendListAdapter.runIfActive(new RecommendPlayErrorTask(this, videoRecommendListAdapter));
        }
    }

    @Override
    public void onJumpToNextVideo() {
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        // A jump runs only for a cell whose video view is ready; other cells ignore it.
        if (videoRecommendListAdapter != null && VideoRecommendListAdapter.checkVideoViewReady(videoRecommendListAdapter.currentHolder2)) {
            videoRecommendListAdapter.runIfActive(new JumpToNextVideoTask(this, videoRecommendListAdapter));
        }
    }

    @Override
    public void onJumpAnimationEnd() {
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter != null) {
            videoRecommendListAdapter.runIfActive(new JumpAnimationEndTask(this, videoRecommendListAdapter));
        }
    }
}
