package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$8$1;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

/**
 * Callback listener for video playback state changes
 * Processes video play/progress/pause/stop/complete/error events
 */
public class RecommendVideoPlayListener implements BaseVideoManager.VideoPlayInfoListener {

    public final QzoneVideoRecommendVideoView videoView;

    public RecommendVideoPlayListener(QzoneVideoRecommendVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Playback start leaves the playing flag false and the view inactive. Playing only turns
     * true later, in the progress callback.
     */
    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder holder) {
        QzoneVideoRecommendVideoView.setPlaying(videoView, false);
        QzoneVideoRecommendVideoView.setActive(videoView, false);

        final FeedEnv env = FeedEnv.getInstance();
        env.onPause();
    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
        // This runs only while the view is inactive, after a start or a pause, and then restores
        // both flags at once. Progress updates that arrive while active change nothing.
        if (!QzoneVideoRecommendVideoView.isActive(videoView)) {
            QzoneVideoRecommendVideoView.setActive(videoView, true);
            QzoneVideoRecommendVideoView.setPlaying(videoView, true);
        }
    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder holder) {
        QzoneVideoRecommendVideoView.setPlaying(videoView, false);
        QzoneVideoRecommendVideoView.setActive(videoView, false);
    }

    /**
     * Stop also resets the pending-stop and completed flags, so the next start begins from a clean
     * state.
     */
    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder holder) {
        QzoneVideoRecommendVideoView.setPlaying(videoView, false);
        QzoneVideoRecommendVideoView.setActive(videoView, false);

        if (QzoneVideoRecommendVideoView.isPendingStart(videoView)) {
            QzoneVideoRecommendVideoView.setPendingStart(videoView, false);
        }
        QzoneVideoRecommendVideoView.setCompleted(videoView, false);

        FeedEnv.getInstance().onReset();
    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
        // Completion is recorded before the early returns, so it holds even when no task is
        // posted.
        QzoneVideoRecommendVideoView.setCompleted(videoView, true);

        // Post the completion task only when auto-play applies and the view is not visible to the user
        if (QzoneVideoRecommendVideoView.isSuppressStart(videoView)) {
            return;
        }
        if (!videoView.isAutoPlay()) {
            return;
        }
        if (videoView.isVisibleToUser()) {
            return;
        }

        PlayerLogUtil.post(new QzoneVideoRecommendVideoView$8$1(this));
    }

    /**
     * Error clears the same flags as pause and also marks play stopped globally. The completed
     * flag is left untouched.
     */
    @Override
    public void onVideoPlayError(VideoPlayInfoHolder holder) {
        QzoneVideoRecommendVideoView.setPlaying(videoView, false);
        QzoneVideoRecommendVideoView.setActive(videoView, false);

        FeedEnv.getInstance().onReset();
    }
}
