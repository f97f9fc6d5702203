package com.syteria.commoncode.module.videorecommend.widget;

import android.view.View;
import unnamed.ShowAnimationListener2;

public class QzoneVideoRecommendVideoView$13$1 implements Runnable {
	final ShowAnimationListener2 listener;

	public QzoneVideoRecommendVideoView$13$1(ShowAnimationListener2 paramShowAnimationListener) {
		this.listener = paramShowAnimationListener;
	}

	public void run() {
		// INVISIBLE (4) hides the top bar but keeps its layout space.
		QzoneVideoRecommendVideoView.getTopBarView(this.listener.view).setVisibility(View.INVISIBLE);
	}
}
