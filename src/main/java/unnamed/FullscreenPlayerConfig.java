package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

/**
 * Constant screen mode for the full-screen recommend page: always full screen, never landscape.
 */
public class FullscreenPlayerConfig implements FeedAutoVideoFullFunc {
	public FullscreenPlayerConfig(QzoneVideoFullscreenRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public boolean isLandscape() {
		return false;
	}

    final QzoneVideoFullscreenRecommendActivity activity;
}
