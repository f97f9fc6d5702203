package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

/**
 * Constant player options: autoplay is always on and the compact layout is never used.
 */
public class FullscreenPlayerConfig implements FeedAutoVideoFullFunc {
	public FullscreenPlayerConfig(QzoneVideoFullscreenRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isAutoPlay() {
		return true;
	}

	@Override
	public boolean isCompact() {
		return false;
	}

    final QzoneVideoFullscreenRecommendActivity activity;
}
