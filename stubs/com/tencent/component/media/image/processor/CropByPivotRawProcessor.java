// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.CropByPivotRawProcessor): crops to the given size around the pivot.
package com.tencent.component.media.image.processor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.RawImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class CropByPivotRawProcessor extends RawImageProcessor {

    private final int mWidth;
    private final int mHeight;
    private final float mPivotX;
    private final float mPivotY;

    public CropByPivotRawProcessor(int width, int height, float pivotX, float pivotY) {
        mWidth = width;
        mHeight = height;
        mPivotX = pivotX;
        mPivotY = pivotY;
    }

    public Drawable process(Drawable drawable) {
        Bitmap src = bitmapOf(drawable);
        if (src == null || mWidth <= 0 || mHeight <= 0) {
            return drawable;
        }
        return new SpecifiedBitmapDrawable(SpecifiedSizeCropByPivotProcessor.cropByPivot(src, mWidth, mHeight, mPivotX, mPivotY));
    }
}
