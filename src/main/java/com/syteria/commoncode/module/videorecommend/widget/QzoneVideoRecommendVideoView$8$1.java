/*
 * Slides the recommend video view's top bar and bottom panel in or out by calling toggleControls
 * on the RecommendVideoPlayListener's video view.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import unnamed.RecommendVideoPlayListener;

public class QzoneVideoRecommendVideoView$8$1 implements Runnable {
	final RecommendVideoPlayListener listener;

	public QzoneVideoRecommendVideoView$8$1(RecommendVideoPlayListener paramRecommendVideoPlayListener) {
		this.listener = paramRecommendVideoPlayListener;
	}

	public void run() {
		this.listener.videoView.toggleControls();
	}
}
