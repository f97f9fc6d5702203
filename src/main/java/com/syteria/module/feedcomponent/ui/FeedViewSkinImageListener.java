package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import unnamed.ImageLoadListener2;
import unnamed.ImageLoadOptions;

class FeedViewSkinImageListener implements ImageLoadListener2{
    final FeedView feedView;

    FeedViewSkinImageListener(FeedView feedView)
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
        // Cancel and failure keep the current skin; only a loaded image replaces it.
        feedView.mFeedSkinDrawable = drawable;
        // postInvalidate works off the UI thread, scheduling a redraw.
        feedView.postInvalidate();
    }

    @Override
    public void onImageProgress(String s, float v, ImageLoadOptions imageLoadOptions) {

    }
}
