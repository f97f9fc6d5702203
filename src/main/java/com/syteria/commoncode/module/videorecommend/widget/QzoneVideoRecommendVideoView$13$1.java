/*
 * Makes the top bar INVISIBLE, so it keeps its layout space, for the video view held by the
 * RecommendTopBarHideListener that toggleControls sets on the hide animation.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.view.View;
import unnamed.RecommendTopBarHideListener;

public class QzoneVideoRecommendVideoView$13$1 implements Runnable {
	final RecommendTopBarHideListener listener;

	public QzoneVideoRecommendVideoView$13$1(RecommendTopBarHideListener paramShowAnimationListener) {
		this.listener = paramShowAnimationListener;
	}

	public void run() {
		QzoneVideoRecommendVideoView.getTopBarView(this.listener.view).setVisibility(View.INVISIBLE);
	}
}
