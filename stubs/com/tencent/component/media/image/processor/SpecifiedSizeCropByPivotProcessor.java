// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor): scales the image to cover the given size and crops it around the pivot.
package com.tencent.component.media.image.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class SpecifiedSizeCropByPivotProcessor extends ImageProcessor {

    protected int mWidth;
    protected int mHeight;
    protected float mPivotX = 0.5f;
    protected float mPivotY = 0.5f;
    protected float mMaxRatio;

    public SpecifiedSizeCropByPivotProcessor(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public SpecifiedSizeCropByPivotProcessor(int width, int height, float pivotX, float pivotY) {
        this(width, height);
        mPivotX = pivotX;
        mPivotY = pivotY;
    }

    public void setMaxRatio(float maxRatio) {
        mMaxRatio = maxRatio;
    }

    public Drawable process(Drawable drawable) {
        Bitmap src = bitmapOf(drawable);
        if (src == null || mWidth <= 0 || mHeight <= 0) {
            return drawable;
        }
        return new SpecifiedBitmapDrawable(cropByPivot(src, mWidth, mHeight, mPivotX, mPivotY));
    }

    static Bitmap cropByPivot(Bitmap src, int width, int height, float pivotX, float pivotY) {
        int sw = src.getWidth();
        int sh = src.getHeight();
        float scale = Math.max(width / (float) sw, height / (float) sh);
        int cw = Math.min(sw, Math.round(width / scale));
        int ch = Math.min(sh, Math.round(height / scale));
        int left = Math.max(0, Math.min(sw - cw, Math.round(sw * pivotX - cw / 2f)));
        int top = Math.max(0, Math.min(sh - ch, Math.round(sh * pivotY - ch / 2f)));
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, new Rect(left, top, left + cw, top + ch), new Rect(0, 0, width, height),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
