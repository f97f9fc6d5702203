/*
 * Handles a tap on the recommend video view held by a VideoTouchListener. It does nothing while
 * the listener still reports the touch as held. Otherwise, with the full-screen overlay shown it
 * only toggles the bars, and without it it hides the controls at once and then starts playback,
 * refreshes full screen, forwards an ad or live click, or toggles pause. The touch-held flag is
 * cleared at the end of every run that does not return early.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import unnamed.VideoTouchListener;

public class QzoneVideoRecommendVideoView$5$1 implements Runnable {
	final VideoTouchListener listener;

	public QzoneVideoRecommendVideoView$5$1(VideoTouchListener paramVideoTouchListener) {
		this.listener = paramVideoTouchListener;
	}

	public void run() {
		if (!VideoTouchListener.isTouchHeld(this.listener)) {
			if (!QzoneVideoRecommendVideoView.isOverlayShown(this.listener.view)) {
				this.listener.view.controllerView.scheduleHide(0);
				// Start or full-screen refresh is tried only when the state is neither 3 nor 5 and
				// both belowICE_CREAM and CLOSE_HARDWARE_ACCELERATED are false; otherwise the
				// ad/live branch and then the state-5 branch are tried.
				if ((this.listener.view.getState() != 3) && (this.listener.view.getState() != 5)
						&& (!BaseVideoManager.belowICE_CREAM) && (!FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED)) {
					if (this.listener.view.getState() == 1) {
						// For auto-play items the user-paused flag is cleared before the video is
						// started.
						if (this.listener.view.getVideoPlayInfo().isAutoPlay()) {
							this.listener.view.mediaControl.userPaused = false;
						}
						this.listener.view.getVideoManager().startVideo(this.listener.view);
					} else if ((this.listener.view.getState() == 8) && (this.listener.view.mediaControl.isFullScreen())) {
						this.listener.view.refreshFullScreen();
					}
				} else if ((this.listener.view.getVideoPlayInfo() != null)
						&& ((this.listener.view.getVideoPlayInfo().isAdvMicro)
								|| (this.listener.view.getVideoPlayInfo().isAdFeeds)
								|| (this.listener.view.getVideoPlayInfo().isLiveVideo))
						&& (!this.listener.view.getVideoPlayInfo().isFromFeedVideoAdv)) {
					if (this.listener.view.getOnFeedVideoElementClickListener() != null) {
						FeedVideoElement localFeedVideoElement;
						// Ad-micro items report ADV_MICRO, other ad-feed and live items
						// AUTO_VIDEO. After the click the controller re-lays out and run returns
						// without clearing the touch-held flag. Without a click listener it falls
						// through and clears it.
						if (this.listener.view.getVideoPlayInfo().isAdvMicro) {
							localFeedVideoElement = FeedVideoElement.ADV_MICRO;
						} else {
							localFeedVideoElement = FeedVideoElement.AUTO_VIDEO;
						}
						this.listener.view.getOnFeedVideoElementClickListener().onClick(this.listener.view,
								localFeedVideoElement, this.listener.view.getFeedPosition(), this.listener.view.getVideoPlayInfo());
						this.listener.view.controllerView.updateLayout();
						return;
					}
				} else if (this.listener.view.getState() == 5) {
					this.listener.view.mediaControl.userPaused = false;
					// A cover warning other than DEFAULT stops the tap here, before pause/resume,
					// and also skips clearing the touch-held flag.
					if ((this.listener.view.cover != null)
							&& (this.listener.view.cover.warnType != BaseVideoCover.CoverWarnType.DEFAULT)) {
						return;
					}
					this.listener.view.controllerView.doPauseResume();
					// userPaused follows the player after the toggle: true when it is now paused,
					// false when it is now playing.
					if (this.listener.view.mediaControl.isPlaying()) {
						this.listener.view.mediaControl.userPaused = false;
					} else {
						this.listener.view.mediaControl.userPaused = true;
					}
				}
			} else {
				// With the overlay shown, a tap only slides the top bar and bottom panel in or
				// out.
				this.listener.view.toggleControls();
			}
		}
		VideoTouchListener.setTouchHeld(this.listener, false);
	}
}
