/*
 * Holds a MediaControllerListenerImpl and an ImageButton and, when run, sets one fixed image
 * resource on the button; its sibling Runnable does the same with another resource.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.widget.ImageButton;

import unnamed.MediaControllerListenerImpl;

public class QzoneVideoRecommendVideoView$3$1 implements Runnable {
	final MediaControllerListenerImpl listener;
	final ImageButton button;

	public QzoneVideoRecommendVideoView$3$1(MediaControllerListenerImpl paramMediaControllerListenerImpl,
			ImageButton paramImageButton) {
		this.listener = paramMediaControllerListenerImpl;
		this.button = paramImageButton;
	}

	public void run() {
		this.button.setImageResource(2130840705);
	}
}
