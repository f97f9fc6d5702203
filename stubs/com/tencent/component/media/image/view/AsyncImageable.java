// Stand-in for the image loader library's async image target (com.tencent.component.media.image.view.AsyncImageable): a view that shows an image loaded by URL.
package com.tencent.component.media.image.view;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;

public interface AsyncImageable {

    Drawable getDrawable();

    void setAsyncImage(String url);

    void setAsyncImageListener(AsyncImageListener listener);

    void setAsyncImageProcessor(ImageProcessor processor);

    public interface AsyncImageListener {
        void onImageStarted(AsyncImageable view);

        void onImageProgress(AsyncImageable view, float progress);

        void onImageLoaded(AsyncImageable view);

        void onImageFailed(AsyncImageable view);
    }
}
