/*
 * Tracks playback for the full-screen recommend activity by toggling its skip-idle flag. The flag
 * is cleared when a video starts and set when one completes. Progress, pause, stop and error
 * events leave it unchanged, so after a stop or an error it keeps whatever value it had.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

public class PlayStateListener implements BaseVideoManager.VideoPlayInfoListener {
	public PlayStateListener(QzoneVideoFullscreenRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoPlayStart(VideoPlayInfoHolder holder) {
		QzoneVideoFullscreenRecommendActivity.setSkipIdle(this.activity, false);
	}

	@Override
	public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
	}

	@Override
	public void onVideoPlayPause(VideoPlayInfoHolder holder) {
	}

	@Override
	public void onVideoPlayStop(VideoPlayInfoHolder holder) {
	}

	@Override
	public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
		QzoneVideoFullscreenRecommendActivity.setSkipIdle(this.activity, true);
	}

	@Override
	public void onVideoPlayError(VideoPlayInfoHolder holder) {
	}

    final QzoneVideoFullscreenRecommendActivity activity;
}
