package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.ImageLoadListener2;
import unnamed.ImageLoadOptions;

class FeedViewBackgroundPart2CoupleListener implements ImageLoadListener2 {
    final FeedView feedView;

    FeedViewBackgroundPart2CoupleListener(FeedView feedView)
    {
        this.feedView = feedView;
    }

    @Override
    public void onImageCanceled(String s, ImageLoadOptions imageLoadOptions) {

    }

    @Override
    public void onImageFailed(String s, ImageLoadOptions imageLoadOptions) {

    }

    @Override
    public void onImageLoaded(String s, Drawable drawable, ImageLoadOptions imageLoadOptions) {
        // Static field, so every FeedView shares this drawable; the detail-page image is cached
        // separately.
        FeedView.coupleFeedBackgroundDrawablePart2 = drawable;
        feedView.mBackgroundDrawablePart2 = FeedView.coupleFeedBackgroundDrawablePart2;
        // Cancel and failure leave the part-two background unchanged; postInvalidate lets this
        // redraw come from any thread.
        feedView.postInvalidate();
    }

    @Override
    public void onImageProgress(String s, float v, ImageLoadOptions imageLoadOptions) {

    }
}
