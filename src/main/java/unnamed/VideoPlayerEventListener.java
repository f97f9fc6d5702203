/*
 * Receives player events, progress and load errors, and acts only on callbacks whose source is the
 * activity's own load listener. onEvent maps event codes to toasts, reporter calls, feed video
 * reports, the playback-complete flag and the traffic tip's visibility. onError drops errors whose
 * uuid is empty or differs from the activity's task id, and reports the rest to the reporter and
 * FeedEnv. The playback-complete flag is set on pause and cleared on resume and after each
 * save-progress event. Save-progress reads it so that a paused video is still reported as playing.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.util.ToastUtil;
import android.text.TextUtils;
import android.view.View;

import com.syteria.preview.VideoPlayerActivity;
import com.tencent.oskplayer.model.VideoInfo;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import common.config.service.QzoneConfig;

import java.lang.ref.WeakReference;
import java.util.Map;

public class VideoPlayerEventListener extends PlayerCallBack {
  final VideoPlayerActivity activity;

  public VideoPlayerEventListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public void onEvent(PlayerCallBack paramVideoPlayerListener, int paramInt, String paramString, VideoInfo paramVideoInfo) {
    // Callbacks from any other PlayerCallBack fall through without logging or reporting.
    if ((paramVideoPlayerListener == VideoPlayerActivity.getVideoLoadListener(this.activity))
            && (new WeakReference(this.activity).get() != null)) {
      PlayerLogUtil.log(4, "QzoneVideoPlayer", String.format("event what=%s msg=%s", new Object[]{Integer.valueOf(paramInt), paramString}));
      // Errors with debug off show only the resource toast. With debug on, only messages
      // containing MEDIA_ERROR_MALFORMED show the configurable toast, and other errors show
      // nothing.
      if (paramInt == EVENT_ERROR) {
        if (!PlayerLogUtil.isDebugEnabled()) {
          ToastUtil.show(2131495233);
          return;
        }
        if (paramString.contains("MEDIA_ERROR_MALFORMED")) {
          ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastPlayingError", "抱歉，视频播放时发生错误"), 4);
          return;
        }
      } else if (paramInt != EVENT_CANCEL) {
        if (paramInt == EVENT_START) {
          if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (PlayerConfig.getInstance().getVideoReporter() != null)) {
            // Reports current position and duration first, then the feed-side reports.
            PlayerConfig.getInstance().getVideoReporter().reportProgress(VideoPlayerActivity.getTaskId(this.activity), VideoPlayerActivity.getVideoView(this.activity).getCurrentPosition(), VideoPlayerActivity.getVideoView(this.activity).getDuration());
          }
          if (paramVideoInfo != null) {
            // Same FeedEnv call the error paths make with false, here with true and the played
            // URL. Start then sends feed video report 1, and completion sends report 2.
            FeedEnv.getInstance().reportError(this.activity, true, paramVideoInfo.getUrl(), "", 0, 0, 0, 1);
          }
          ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).feedVideoReport(VideoPlayerActivity.getFeedData(this.activity), VideoPlayerActivity.getFeedVideoPos(this.activity), 1, false, 30);
        } else if (paramInt == EVENT_COMPLETION) {
          ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).feedVideoReport(VideoPlayerActivity.getFeedData(this.activity), VideoPlayerActivity.getFeedVideoPos(this.activity), 2, false, 30);
        } else if (paramInt == EVENT_PAUSED) {
          // Pause sets the flag that save-progress ORs with isPlaying, and resume clears it.
          VideoPlayerActivity.setPlaybackComplete(this.activity, true);
        } else if (paramInt == EVENT_RESUMED) {
          VideoPlayerActivity.setPlaybackComplete(this.activity, false);
        } else if (paramInt == EVENT_STOP) {
          if (PlayerConfig.getInstance().getVideoReporter() != null) {
            PlayerConfig.getInstance().getVideoReporter().reportStop(VideoPlayerActivity.getTaskId(this.activity));
          }
        } else if (paramInt == EVENT_BUFFERING_TIMEOUT) {
          // Buffering timeout follows the error case: the resource toast when debug is off, the
          // configurable slow-network text when it is on.
          if (!PlayerLogUtil.isDebugEnabled()) {
            ToastUtil.show(2131495233);
          } else {
            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastNetWorkTooSlow", "网速太慢了，建议稍候重试"));
          }
        } else if (paramInt == EVENT_SAVE_PROGRESS) {
          if ((PlayerConfig.getInstance().getVideoReporter() != null) && (VideoPlayerActivity.getVideoView(this.activity) != null)) {
            boolean playing = (VideoPlayerActivity.getVideoView(this.activity).isPlaying()) || (VideoPlayerActivity.isPlaybackComplete(this.activity));
            PlayerConfig.getInstance().getVideoReporter().reportPlayState(VideoPlayerActivity.getTaskId(this.activity), VideoPlayerActivity.getVideoView(this.activity).getDuration(), playing);
          }
          // Cleared even when no reporter or view exists, so one pause affects at most one
          // save-progress report.
          VideoPlayerActivity.setPlaybackComplete(this.activity, false);
        } else if (paramInt == EVENT_SEEK_END) {
          if ((PlayerConfig.getInstance().getVideoReporter() != null) && (VideoPlayerActivity.getVideoView(this.activity) != null)) {
            PlayerConfig.getInstance().getVideoReporter().reportSeek(VideoPlayerActivity.getTaskId(this.activity), VideoPlayerActivity.getVideoView(this.activity).getDuration());
          }
        } else if (paramInt == EVENT_BUFFERING_START) {
          // The traffic tip appears on buffering start only while the activity is waiting for
          // cache. Buffering end hides it whenever the tip view exists.
          if ((VideoPlayerActivity.isWaitingCache(this.activity)) && (VideoPlayerActivity.getTrafficTipView(this.activity) != null)) {
            VideoPlayerActivity.getTrafficTipView(this.activity).setVisibility(View.VISIBLE);
          }
        } else if ((paramInt == EVENT_BUFFERING_END) && (VideoPlayerActivity.getTrafficTipView(this.activity) != null)) {
          VideoPlayerActivity.getTrafficTipView(this.activity).setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public void onProgress(PlayerCallBack paramVideoPlayerListener, long paramLong1, long paramLong2) {
    if (paramVideoPlayerListener == VideoPlayerActivity.getVideoLoadListener(this.activity)) {
    }
  }

  @Override
  public void onError(PlayerCallBack paramVideoPlayerListener, String paramString1, String paramString2, int paramInt1, String paramString3, Map paramMap, int paramInt2, long paramLong1, long paramLong2) {
    if (paramVideoPlayerListener == VideoPlayerActivity.getVideoLoadListener(this.activity)) {
      // An empty uuid is logged at level 6 and dropped. A uuid from another task is logged and
      // dropped, so only the current task's errors are reported.
      if (TextUtils.isEmpty(paramString1)) {
        PlayerLogUtil.log(6, "QzoneVideoPlayer", "uuid is null, should not happen");
        return;
      }
      if (!paramString1.equals(VideoPlayerActivity.getTaskId(this.activity))) {
        PlayerLogUtil.log(4, "QzoneVideoPlayer", "uuid isnt match uuid=" + paramString1 + ", expected uuid=" + VideoPlayerActivity.getTaskId(this.activity));
        return;
      }
      if (PlayerConfig.getInstance().getVideoReporter() != null) {
        // Buffer percentage falls back to 0 without a view. The reporter receives fixed code -1000
        // with paramLong1 as the extra value.
        int i = VideoPlayerActivity.getVideoView(this.activity) != null ? VideoPlayerActivity.getVideoView(this.activity).getBufferPercentage() : 0;
        PlayerConfig.getInstance().getVideoReporter().reportPlayError(paramString1, -1000, paramLong1, i, null);
      }
      // paramString2 goes in the slot where the other reportError calls in this package pass the
      // video URL.
      FeedEnv.getInstance().reportError(this.activity, false, paramString2, "", paramInt1, 0, 0, 1);
    }
  }
}
