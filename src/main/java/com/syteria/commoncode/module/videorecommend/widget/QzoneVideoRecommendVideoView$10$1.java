/*
 * Applies a header-tag logo that finished loading later to the header tag view of the video view
 * held by a VideoRecommendTagLogoLoadCallback, using the same alpha as the immediate path in
 * showHeaderTag.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.graphics.drawable.Drawable;

import unnamed.VideoRecommendTagLogoLoadCallback;

public class QzoneVideoRecommendVideoView$10$1 implements Runnable {
	final VideoRecommendTagLogoLoadCallback callback;
	final Drawable drawable;

	public QzoneVideoRecommendVideoView$10$1(VideoRecommendTagLogoLoadCallback paramImageLoadCallback, Drawable paramDrawable) {
		this.callback = paramImageLoadCallback;
		this.drawable = paramDrawable;
	}

	public void run() {
		// Skips when no drawable arrived or the tag view is null, which happens after
		// setVideoPlayInfo drops the tag for an item without one.
		if ((this.drawable != null) && (QzoneVideoRecommendVideoView.getHeaderTagView(this.callback.view) != null)) {
			QzoneVideoRecommendVideoView.getHeaderTagView(this.callback.view).setBackgroundDrawable(this.drawable);
			QzoneVideoRecommendVideoView.getHeaderTagView(this.callback.view).getBackground().setAlpha(128);
		}
	}
}
