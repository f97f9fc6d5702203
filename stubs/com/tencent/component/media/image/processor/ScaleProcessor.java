// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.ScaleProcessor): scales the image to the given width and/or height (a non-positive side follows the ratio when it is kept).
package com.tencent.component.media.image.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class ScaleProcessor extends ImageProcessor {

    private final int mWidth;
    private final int mHeight;
    private final boolean mKeepRatio;

    public ScaleProcessor(int width, int height, boolean keepRatio) {
        mWidth = width;
        mHeight = height;
        mKeepRatio = keepRatio;
    }

    public Drawable process(Drawable drawable) {
        Bitmap src = bitmapOf(drawable);
        if (src == null || (mWidth <= 0 && mHeight <= 0)) {
            return drawable;
        }
        int sw = src.getWidth();
        int sh = src.getHeight();
        int w = mWidth;
        int h = mHeight;
        if (mKeepRatio) {
            if (w <= 0) {
                w = Math.max(1, Math.round(sw * (h / (float) sh)));
            } else if (h <= 0) {
                h = Math.max(1, Math.round(sh * (w / (float) sw)));
            } else {
                float scale = Math.min(w / (float) sw, h / (float) sh);
                w = Math.max(1, Math.round(sw * scale));
                h = Math.max(1, Math.round(sh * scale));
            }
        } else {
            w = w <= 0 ? sw : w;
            h = h <= 0 ? sh : h;
        }
        return new SpecifiedBitmapDrawable(Bitmap.createScaledBitmap(src, w, h, true));
    }
}
