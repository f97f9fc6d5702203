// Stand-in for the image loader library's base drawable (com.tencent.component.media.image.drawable.ImageDrawable): draws a held bitmap.
package com.tencent.component.media.image.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.BitmapReference;

public abstract class ImageDrawable extends Drawable {

    protected final BitmapReference mReference;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    protected ImageDrawable(BitmapReference reference) {
        mReference = reference;
    }

    public BitmapReference getImage() {
        return mReference;
    }

    public BitmapReference getBitmapHolder() {
        return mReference;
    }

    public BitmapReference getBitmapRef() {
        return mReference;
    }

    public BitmapReference getReference() {
        return mReference;
    }

    public void draw(Canvas canvas) {
        if (mReference != null && !mReference.isRecycled()) {
            canvas.drawBitmap(mReference.getBitmap(), null, getBounds(), mPaint);
        }
    }

    public int getIntrinsicWidth() {
        return mReference == null ? -1 : mReference.getWidth();
    }

    public int getIntrinsicHeight() {
        return mReference == null ? -1 : mReference.getHeight();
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
}
