/*
 * Makes the bottom panel INVISIBLE for the video view held by the HideBottomPanelAnimationListener
 * on the bottom hide animation, and also takes a visible header tag out of the layout.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.view.View;
import unnamed.HideBottomPanelAnimationListener;

public class QzoneVideoRecommendVideoView$14$1 implements Runnable {
	final HideBottomPanelAnimationListener listener;

	public QzoneVideoRecommendVideoView$14$1(HideBottomPanelAnimationListener paramHideAnimationListener) {
		this.listener = paramHideAnimationListener;
	}

	public void run() {
		QzoneVideoRecommendVideoView.getBottomPanel(this.listener.view).setVisibility(View.INVISIBLE);
		// The tag view is null after setVideoPlayInfo drops it, so it is checked first; unlike the
		// panel it becomes GONE, not INVISIBLE.
		if ((QzoneVideoRecommendVideoView.getHeaderTagView(this.listener.view) != null)
				&& (QzoneVideoRecommendVideoView.getHeaderTagView(this.listener.view).getVisibility() == View.VISIBLE)) {
			QzoneVideoRecommendVideoView.getHeaderTagView(this.listener.view).setVisibility(View.GONE);
		}
	}
}
