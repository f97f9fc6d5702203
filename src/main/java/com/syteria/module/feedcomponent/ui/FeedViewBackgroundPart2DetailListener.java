package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.ImageLoadListener2;
import unnamed.ImageLoadOptions;

class FeedViewBackgroundPart2DetailListener implements ImageLoadListener2 {
    final FeedView feedView;

    FeedViewBackgroundPart2DetailListener(FeedView feedView)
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
        // Static field, so every FeedView shares this drawable; the couple-feed image is cached
        // separately.
        FeedView.detailCoupleFeedBackgroundDrawablePart2 = drawable;
        feedView.mBackgroundDrawablePart2 = FeedView.detailCoupleFeedBackgroundDrawablePart2;
        // Posted redraw, since this callback may run off the UI thread.
        feedView.postInvalidate();
    }

    @Override
    public void onImageProgress(String s, float v, ImageLoadOptions imageLoadOptions) {

    }
}
