// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor): shows the given region of the image (the whole image when none) at the given size.
package com.tencent.component.media.image.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class NewGifDrawableSpecifiedRegionProcessor extends ImageProcessor {

    private final int mWidth;
    private final int mHeight;
    private final Rect mRegion;

    public NewGifDrawableSpecifiedRegionProcessor(int width, int height, Rect region) {
        mWidth = width;
        mHeight = height;
        mRegion = region;
    }

    public Drawable process(Drawable drawable) {
        Bitmap src = bitmapOf(drawable);
        if (src == null || mWidth <= 0 || mHeight <= 0) {
            return drawable;
        }
        Rect region = new Rect(0, 0, src.getWidth(), src.getHeight());
        if (mRegion != null && !mRegion.isEmpty() && !region.intersect(mRegion)) {
            region.set(0, 0, src.getWidth(), src.getHeight());
        }
        Bitmap out = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, region, new Rect(0, 0, mWidth, mHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return new SpecifiedBitmapDrawable(out);
    }
}
