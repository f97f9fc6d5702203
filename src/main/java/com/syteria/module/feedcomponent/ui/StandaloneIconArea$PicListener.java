/*
 * Receives image-load results for a StandaloneIconArea, stores the loaded drawable as its icon and
 * posts message 1, with the area, to the main-thread handler. Cancel, failure and progress
 * callbacks do nothing.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class StandaloneIconArea$PicListener implements ImageLoader.ImageLoadListener {

	final StandaloneIconArea area;

	public StandaloneIconArea$PicListener(StandaloneIconArea area) {
		this.area = area;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onImageCanceled(String uri, ImageLoader.Options option) {

	}

	@Override
	public void onImageFailed(String uri, ImageLoader.Options option) {

	}

	@Override
	public void onImageLoaded(String uri, Drawable drawable, ImageLoader.Options option) {
		// There is no request check, so any load delivered to this listener replaces the icon,
		// even one from an earlier medal.
		area.iconDrawable = drawable;
		AreaManager.mainHandler.obtainMessage(1, area).sendToTarget();
	}

	@Override
	public void onImageProgress(String uri, float progress, ImageLoader.Options option) {

	}
}
