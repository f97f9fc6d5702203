/*
 * Receives image-load results for a SinglePlayPicArea and applies a loaded drawable only when it
 * belongs to the area's latest request. The request id travels in Options.obj, set by bindData. A
 * matching result is stored in currentDrawable and handed to the main-thread handler as message 1,
 * with the area as the message object. Cancel, failure and progress callbacks do nothing.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class SinglePlayPicArea$PicListener implements ImageLoader.ImageLoadListener {

	final SinglePlayPicArea area;

	public SinglePlayPicArea$PicListener(SinglePlayPicArea area) {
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
		// Results without an Integer tag are ignored, as are null drawables.
		if (option != null && option.obj != null && option.obj instanceof Integer) {
			if (drawable == null)
				return;

            Integer requestId = (Integer) option.obj;
            // requestId is an int, so the Integer is unboxed and compared by value; a result from
            // an earlier bindData carries an older id and is dropped.
            if(area.requestId == requestId){
                
			area.currentDrawable = drawable;
			// The drawable is stored first so that it is already in place when the handler
			// processes the message on the main thread.
			AreaManager.mainHandler.obtainMessage(1, area).sendToTarget();
			}
		}
	}

	@Override
	public void onImageProgress(String uri, float progress, ImageLoader.Options option) {

	}
}
