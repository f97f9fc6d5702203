// Stand-in for the image loader library's drawable for bitmaps too large for one texture (com.tencent.component.media.image.drawable.SliceBitmapDrawable): the bitmap is kept in horizontal slices and drawn slice by slice.
package com.tencent.component.media.image.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SliceBitmapDrawable extends Drawable {

    private final SliceBitmap mSliceBitmap;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public SliceBitmapDrawable(Resources res, SliceBitmap sliceBitmap) {
        mSliceBitmap = sliceBitmap;
    }

    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = mSliceBitmap.mWidth;
        int h = mSliceBitmap.mHeight;
        if (w <= 0 || h <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / (float) w, bounds.height() / (float) h);
        int top = 0;
        for (Bitmap slice : mSliceBitmap.mSlices) {
            canvas.drawBitmap(slice, 0, top, mPaint);
            top += slice.getHeight();
        }
        canvas.restore();
    }

    public int getIntrinsicWidth() {
        return mSliceBitmap.mWidth;
    }

    public int getIntrinsicHeight() {
        return mSliceBitmap.mHeight;
    }

    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class SliceBitmap {
        /** The largest side one texture takes. */
        static final int SLICE_SIZE = 2048;

        final int mWidth;
        final int mHeight;
        final java.util.List<Bitmap> mSlices = new java.util.ArrayList<Bitmap>();

        public SliceBitmap(Bitmap bitmap) {
            mWidth = bitmap.getWidth();
            mHeight = bitmap.getHeight();
            for (int top = 0; top < mHeight; top += SLICE_SIZE) {
                mSlices.add(Bitmap.createBitmap(bitmap, 0, top, mWidth, Math.min(SLICE_SIZE, mHeight - top)));
            }
        }

        public static boolean needSlice(Bitmap bitmap) {
            return bitmap != null && bitmap.getWidth() <= SLICE_SIZE && bitmap.getHeight() > SLICE_SIZE;
        }
    }
}
