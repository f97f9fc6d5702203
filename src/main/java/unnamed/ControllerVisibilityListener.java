package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView$OnControllerVisibilityListener;

class ControllerVisibilityListener implements FeedAutoVideoControllerView$OnControllerVisibilityListener {
	/**
	 * Outer class's instance.
	 */
	final VideoRecommendListAdapter outer;

	/**
	 * The video controller view instance.
	 */
	private FeedAutoVideoControllerView controllerView;

	ControllerVisibilityListener(VideoRecommendListAdapter outerClass) {
		this.outer = outerClass;
	}

	/**
	 * Set the video controller view instance.
	 *
	 * @param controllerView The video controller view.
	 */
	public void setControllerView(FeedAutoVideoControllerView controllerView) {
		// The previous controller is detached first, so only one controller reports here. Passing
		// null only detaches.
		if (this.controllerView != null) {
			this.controllerView.setControllerVisibilityListener(null);
			this.controllerView = null;
		}

		if (controllerView != null) {
			this.controllerView = controllerView;
			this.controllerView.setControllerVisibilityListener(this);
		}
	}

	@Override
	public void onVisibilityChanged(boolean controllerVisibility) {

		boolean flag = outer.isFullScreen && !outer.isRotated;

		DanmakuManager.log("进度条状态改变：" + controllerVisibility + ", mIsFullScreen && !mIsLandscape = " + flag);

		// In portrait full screen, controller visibility is forced false and the danmaku is
		// left to the header listener.
		if (flag) {
			this.outer.controllerVisible = false;
			return;
		}

		this.outer.controllerVisible = controllerVisibility;
		// A hidden controller lets the danmaku show, and a visible one hides it.
		this.outer.updateDanmakuVisibility(!controllerVisibility);
	}
}
