package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import android.text.TextUtils;
import android.view.View;

import com.syteria.preview.VideoPlayerActivity;

/**
 * Restarts video playback from the beginning and hides the traffic tip.
 */
public class VideoPlayerReplayClickListener implements View.OnClickListener {

    final VideoPlayerActivity activity;

    public VideoPlayerReplayClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Does nothing without a video view or a url.
        if (VideoPlayerActivity.getVideoView(activity) == null || TextUtils.isEmpty(VideoPlayerActivity.getVideoUrl(activity))) {
            return;
        }
        if (PlayerConfig.getInstance().getCurrentPlayer() != null) {
            // The current player task, if any, is stopped before the state is reset.
            PlayerConfig.getInstance().getCurrentPlayer().cancelTask(VideoPlayerActivity.getTaskId(activity));
        }
        // Clearing completion and setting the position to 0 restarts playback from the beginning;
        // the view reopens the video and start plays it once it is prepared. The cache check is
        // skipped for this start.
        VideoPlayerActivity.setPlaybackComplete(activity, false);
        VideoPlayerActivity.setLastPlaybackPosition(activity, 0L);
        VideoPlayerActivity.getVideoView(activity).setDisplayMode(1);
        // 8 is View.GONE.
        VideoPlayerActivity.getTrafficTipView(activity).setVisibility(View.GONE);
        VideoPlayerActivity.setWaitingCache(activity, false);
        VideoPlayerActivity.setSkipCacheCheck(activity, true);
        VideoPlayerActivity.getVideoView(activity).start();
    }
}
