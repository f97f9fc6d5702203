/*
 * Applies a loaded skin image to its FeedView and schedules a redraw. Cancel, failure and progress
 * callbacks do nothing, so a failed load keeps the previous skin drawable.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageLoader;

class FeedViewSkinImageListener implements ImageLoader.ImageLoadListener{
    final FeedView feedView;

    FeedViewSkinImageListener(FeedView feedView)
    {
        this.feedView = feedView;
    }

    @Override
    public void onImageCanceled(String s, ImageLoader.Options imageLoadOptions) {

    }

    @Override
    public void onImageFailed(String s, ImageLoader.Options imageLoadOptions) {

    }

    @Override
    public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        feedView.mFeedSkinDrawable = drawable;
        // postInvalidate can be called from any thread, so the redraw is safe to request even if
        // the loader calls back off the UI thread.
        feedView.postInvalidate();
    }

    @Override
    public void onImageProgress(String s, float v, ImageLoader.Options imageLoadOptions) {

    }
}
