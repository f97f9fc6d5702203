// Stand-in for the image loader library's fixed-size wrapper (com.tencent.component.media.image.drawable.SpecifiedDrawable): reports the given size and draws the wrapped drawable into its bounds.
package com.tencent.component.media.image.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class SpecifiedDrawable extends Drawable {

    private final Drawable mDrawable;
    private final int mWidth;
    private final int mHeight;

    public SpecifiedDrawable(Drawable drawable, int width, int height) {
        mDrawable = drawable;
        mWidth = width;
        mHeight = height;
    }

    public void draw(Canvas canvas) {
        mDrawable.setBounds(getBounds());
        mDrawable.draw(canvas);
    }

    public int getIntrinsicWidth() {
        return mWidth;
    }

    public int getIntrinsicHeight() {
        return mHeight;
    }

    public void setAlpha(int alpha) {
        mDrawable.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        mDrawable.setColorFilter(colorFilter);
    }

    public int getOpacity() {
        return mDrawable.getOpacity();
    }
}
