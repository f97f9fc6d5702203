/*
 * Receives image-loader results for theme album areas and passes successful ones to the main
 * thread. A result is dropped unless its options name a FeedThemeAlbumArea owner whose current
 * mUni still equals the request id, so images requested before a reset or recycle are ignored.
 * Progress, failure and cancel callbacks do nothing.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageLoader;

public class FeedThemeAlbumArea$PicListener
        implements ImageLoader.ImageLoadListener
{
    @Override
    public void onImageLoaded(String key, Drawable drawable, ImageLoader.Options options)
    {
        if ((drawable == null) || (options == null) || (options.owner == null) || (!(options.owner instanceof FeedThemeAlbumArea)))
            return;
        FeedThemeAlbumArea area = (FeedThemeAlbumArea) options.owner;
        if (options.requestId != area.mUni)
            return;
        drawable.setAlpha(255);
        FeedThemeAlbumArea$DrawableHolder holder = FeedThemeAlbumArea$DrawableHolder.obtain(area, drawable);
        // The request id and slot index travel as arg1 and arg2 of the main-handler message, with
        // the pooled holder as its object.
        AreaManager.mainHandler.obtainMessage(8, options.requestId, options.index, holder).sendToTarget();
    }

    @Override
    public void onImageProgress(String key, float progress, ImageLoader.Options options)
    {
    }

    @Override
    public void onImageFailed(String key, ImageLoader.Options options)
    {
    }

    @Override
    public void onImageCanceled(String key, ImageLoader.Options options)
    {
    }
}
