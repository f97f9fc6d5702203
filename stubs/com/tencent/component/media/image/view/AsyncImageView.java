// Stand-in for the image loader library's image view that loads by URL (com.tencent.component.media.image.view.AsyncImageView): asks the ImageLoader stand-in for the image and shows the decoded drawable, the default image meanwhile and the fail image when loading fails.
package com.tencent.component.media.image.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageProcessor;

public class AsyncImageView extends ExtendImageView implements AsyncImageable {

    private String mUrl;
    private Drawable mDefaultImage;
    private Drawable mFailImage;
    private ImageProcessor mProcessor;
    private AsyncImageListener mListener;
    private int mClipWidth = -1;
    private int mClipHeight = -1;
    private boolean mNeedProgress;
    private boolean mPreferQuality;
    private boolean mAlwaysLoad;
    private ImageLoader.ImageLoadListener mLoadListener;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAsyncImage(String url) {
        mUrl = url;
        if (TextUtils.isEmpty(url)) {
            mLoadListener = null;
            setImageDrawable(mDefaultImage);
            return;
        }
        ImageLoader.Options options = ImageLoader.Options.obtain();
        options.clipWidth = mClipWidth;
        options.clipHeight = mClipHeight;
        options.processor = mProcessor;
        options.preferQuality = mPreferQuality;
        final ImageLoader.ImageLoadListener loadListener = new ImageLoader.ImageLoadListener() {
            public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
                if (mLoadListener == this) {
                    setImageDrawable(drawable);
                    if (mListener != null) mListener.onImageLoaded(AsyncImageView.this);
                }
            }

            public void onImageFailed(String url, ImageLoader.Options options) {
                if (mLoadListener == this) {
                    setImageDrawable(mFailImage != null ? mFailImage : mDefaultImage);
                    if (mListener != null) mListener.onImageFailed(AsyncImageView.this);
                }
            }

            public void onImageCanceled(String url, ImageLoader.Options options) {
            }

            public void onImageProgress(String url, float progress, ImageLoader.Options options) {
                if (mLoadListener == this && mListener != null) mListener.onImageProgress(AsyncImageView.this, progress);
            }
        };
        mLoadListener = loadListener;
        if (mListener != null) {
            mListener.onImageStarted(this);
        }
        Drawable drawable = ImageLoader.getInstance(getContext()).loadImage(url, loadListener, options);
        if (drawable != null) {
            mLoadListener = null;
            setImageDrawable(drawable);
            if (mListener != null) mListener.onImageLoaded(this);
        } else {
            setImageDrawable(mDefaultImage);
        }
    }

    public String getAsyncImage() {
        return mUrl;
    }

    public void setAsyncDefaultImage(Drawable drawable) {
        mDefaultImage = drawable;
    }

    public void setAsyncDefaultImage(int resId) {
        setDefaultImage(resId);
    }

    public void setAsyncPreferQuality(boolean preferQuality) {
        mPreferQuality = preferQuality;
    }

    /** Whether loads go ahead while loading is held back; this stand-in never holds loads back. */
    public void setAsyncAlwaysLoad(boolean alwaysLoad) {
        mAlwaysLoad = alwaysLoad;
    }

    public void setDefaultImage(int resId) {
        mDefaultImage = resId == 0 ? null : getResources().getDrawable(resId);
    }

    public void setFailImage(int resId) {
        mFailImage = resId == 0 ? null : getResources().getDrawable(resId);
    }

    public void setForeground(int resId) {
        setForeground(resId == 0 ? null : getResources().getDrawable(resId));
    }

    public void setAsyncImageListener(AsyncImageListener listener) {
        mListener = listener;
    }

    public void setAsyncImageProcessor(ImageProcessor processor) {
        mProcessor = processor;
    }

    public void setAsyncClipSize(int width, int height) {
        mClipWidth = width;
        mClipHeight = height;
    }

    /** Whether load progress is shown over the image; this stand-in draws no progress. */
    public void setNeedProgress(boolean needProgress) {
        mNeedProgress = needProgress;
    }

    public AsyncImageableImpl getAsyncImageable() {
        return new AsyncImageableImpl();
    }

    /** The view's load settings, for a load the view's owner starts itself. */
    public class AsyncImageableImpl {
        public void fillOptions(ImageLoader.Options options) {
            options.clipWidth = mClipWidth;
            options.clipHeight = mClipHeight;
            options.processor = mProcessor;
            options.preferQuality = mPreferQuality;
        }
    }
}
