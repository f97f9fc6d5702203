package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;

class HeaderVisibilityListener implements VideoStateCallback {

	/**
	 * Outer class's instance.
	 */
	final VideoRecommendListAdapter outer;

	/**
	 * The video header view.
	 */
	private QzoneVideoRecommendVideoView headerView;

	HeaderVisibilityListener(VideoRecommendListAdapter outerClass) {
		this.outer = outerClass;
	}

	/**
	 * Set the QzoneVideoRecommendVideoView instance.
	 *
	 * @param videoView QzoneVideoRecommendVideoView instance.
	 */
	public void setHeaderView(QzoneVideoRecommendVideoView videoView) {
		// Same detach-then-attach rule as for the controller view: one header at a time, and null
		// only detaches.
		if (this.headerView != null) {
			this.headerView.setOnHeaderViewVisibilityListener(null);
			this.headerView = null;
		}

		if (videoView != null) {
			this.headerView = videoView;
			this.headerView.setOnHeaderViewVisibilityListener(this);
		}
	}

	@Override
	public void onStateChanged(boolean headerVisibility) {

		boolean flag = this.outer.isFullScreen && !this.outer.isRotated;

		DanmakuManager.log("HeaderView 状态改变：" + headerVisibility + ", mIsFullScreen && !mIsLandscape = " + flag);

		// This is the reverse of the controller listener. The header drives the danmaku
		// only in portrait full screen, and elsewhere headerVisible is forced false.
		if (flag) {
			this.outer.headerViewVisible = headerVisibility;
			this.outer.updateDanmakuVisibility(!headerVisibility);
		} else {
			this.outer.headerViewVisible = false;
		}
	}
}
