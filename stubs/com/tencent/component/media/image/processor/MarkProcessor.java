// Stand-in for the image loader library's processor (com.tencent.component.media.image.processor.MarkProcessor): draws a mark bitmap onto a corner of the image (position 0-3: top-left, top-right, bottom-left, bottom-right), sized as a ratio of the image's shorter side.
package com.tencent.component.media.image.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

public class MarkProcessor extends ImageProcessor {

    private final Bitmap mMark;
    private final int mPosition;
    private final float mRatio;

    public MarkProcessor(Bitmap mark, int position, float ratio) {
        mMark = mark;
        mPosition = position;
        mRatio = ratio;
    }

    public Drawable process(Drawable drawable) {
        Bitmap src = bitmapOf(drawable);
        if (src == null || mMark == null || mMark.getWidth() <= 0) {
            return drawable;
        }
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        int w = Math.round(Math.min(out.getWidth(), out.getHeight()) * mRatio);
        int h = Math.round(w * mMark.getHeight() / (float) mMark.getWidth());
        int left = (mPosition == 1 || mPosition == 3) ? out.getWidth() - w : 0;
        int top = (mPosition == 2 || mPosition == 3) ? out.getHeight() - h : 0;
        new Canvas(out).drawBitmap(mMark, null, new Rect(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        return new SpecifiedBitmapDrawable(out);
    }
}
