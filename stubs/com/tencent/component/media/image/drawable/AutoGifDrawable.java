// Stand-in for the image loader library's feed GIF player (com.tencent.component.media.image.drawable.AutoGifDrawable): loads the image through the ImageLoader stand-in and draws its still frame; no GIF animation is decoded here, so it never reports playing.
package com.tencent.component.media.image.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageLoader;

public class AutoGifDrawable {

    private Drawable mDrawable;
    private AutoGifCallback mCallback;
    private String mUrl;

    public static AutoGifDrawable obtain() {
        return new AutoGifDrawable();
    }

    public static AutoGifDrawable create() {
        return new AutoGifDrawable();
    }

    public void load(final String url, ImageLoader.Options options, Context context, AutoGifCallback callback) {
        mUrl = url;
        mCallback = callback;
        Drawable drawable = ImageLoader.getInstance(context).loadImage(url, new ImageLoader.ImageLoadListener() {
            public void onImageLoaded(String loadedUrl, Drawable drawable, ImageLoader.Options options) {
                if (loadedUrl != null && loadedUrl.equals(mUrl)) {
                    mDrawable = drawable;
                    if (mCallback != null) mCallback.onGifInvalidate();
                }
            }

            public void onImageFailed(String url, ImageLoader.Options options) {
            }

            public void onImageCanceled(String url, ImageLoader.Options options) {
            }

            public void onImageProgress(String url, float progress, ImageLoader.Options options) {
            }
        }, options);
        if (drawable != null) {
            mDrawable = drawable;
        }
    }

    /** As load, and the download's outcome also goes to listener. */
    public void load(final String url, ImageLoader.Options options, Context context, AutoGifCallback callback, final GifDownloadCallBackListener listener) {
        mUrl = url;
        mCallback = callback;
        Drawable drawable = ImageLoader.getInstance(context).loadImage(url, new ImageLoader.ImageLoadListener() {
            public void onImageLoaded(String loadedUrl, Drawable drawable, ImageLoader.Options options) {
                if (loadedUrl != null && loadedUrl.equals(mUrl)) {
                    mDrawable = drawable;
                    if (mCallback != null) mCallback.onGifInvalidate();
                }
                if (listener != null) listener.onImageLoaded(loadedUrl, drawable, options);
            }

            public void onImageFailed(String url, ImageLoader.Options options) {
                if (listener != null) listener.onImageFailed(url, options);
            }

            public void onImageCanceled(String url, ImageLoader.Options options) {
                if (listener != null) listener.onImageCanceled(url, options);
            }

            public void onImageProgress(String url, float progress, ImageLoader.Options options) {
                if (listener != null) listener.onImageProgress(url, progress, options);
            }
        }, options);
        if (drawable != null) {
            mDrawable = drawable;
        }
    }

    /** The frame drawn, once loaded. */
    public Drawable getDrawable() {
        return mDrawable;
    }

    /** Draws the frame scaled into width x height; false when there is none yet. */
    public boolean draw(Canvas canvas, int width, int height) {
        Drawable drawable = mDrawable;
        if (drawable == null) {
            return false;
        }
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return true;
    }

    public boolean isGifPlaying() {
        return false;
    }

    public void startGif() {
    }

    public void stopGif() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void pause() {
    }

    public void release() {
        mDrawable = null;
        mCallback = null;
        mUrl = null;
    }

    public interface AutoGifCallback {
        void onGifInvalidate();
    }

    public interface GifDownloadCallBackListener extends ImageLoader.ImageLoadListener {
    }
}
