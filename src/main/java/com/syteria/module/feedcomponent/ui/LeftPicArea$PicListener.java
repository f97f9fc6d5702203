/*
 * Receives image-load results for one LeftPicArea; only onImageLoaded does anything. It keeps a
 * non-null drawable only when the options' requestId still equals the area's loadRequestId. It
 * then stores the drawable on the area and sends message 1, carrying the area, through
 * AreaManager.mainHandler.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class LeftPicArea$PicListener implements ImageLoader.ImageLoadListener {

    final LeftPicArea area;

    public LeftPicArea$PicListener(LeftPicArea area) {
        super();
        this.area = area;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        if (drawable == null) {
            return;
        } else {
            if (options == null) return;
            // For example, if bind tags a load with id 5 and a rebind moves the area to 6, the
            // late result tagged 5 is dropped.
            if (area.loadRequestId == options.requestId) {
                area.drawable = drawable;
                AreaManager.mainHandler.obtainMessage(1, area).sendToTarget();
            }
        }
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {

    }
}
