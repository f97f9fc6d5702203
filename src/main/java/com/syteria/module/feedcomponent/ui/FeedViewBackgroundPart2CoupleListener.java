/*
 * Stores the second background part for couple feeds once the image loader delivers it, first in a
 * static field on FeedView and then on the bound view, and schedules a redraw. Cancel, failure and
 * progress callbacks do nothing.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageLoader;

class FeedViewBackgroundPart2CoupleListener implements ImageLoader.ImageLoadListener {
    final FeedView feedView;

    FeedViewBackgroundPart2CoupleListener(FeedView feedView)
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
        // The static field is shared by every FeedView, so each load overwrites the drawable any
        // earlier load left there.
        FeedView.coupleFeedBackgroundDrawablePart2 = drawable;
        feedView.mBackgroundDrawablePart2 = FeedView.coupleFeedBackgroundDrawablePart2;
        feedView.postInvalidate();
    }

    @Override
    public void onImageProgress(String s, float v, ImageLoader.Options imageLoadOptions) {

    }
}
