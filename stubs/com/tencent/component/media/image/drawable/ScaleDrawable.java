// Stand-in for the image loader library's scaling wrapper (com.tencent.component.media.image.drawable.ScaleDrawable): draws the wrapped drawable scaled into its bounds; type 0 centres a crop, any other type crops around the pivot.
package com.tencent.component.media.image.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ScaleDrawable extends Drawable {

    private final Drawable mDrawable;
    private final int mScaleType;
    private float mPivotX = 0.5f;
    private float mPivotY = 0.5f;

    public ScaleDrawable(Drawable drawable, int scaleType) {
        mDrawable = drawable;
        mScaleType = scaleType;
    }

    public void setPivot(float pivotX, float pivotY) {
        mPivotX = pivotX;
        mPivotY = pivotY;
        invalidateSelf();
    }

    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int dw = mDrawable.getIntrinsicWidth();
        int dh = mDrawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0 || bounds.isEmpty()) {
            mDrawable.setBounds(bounds);
            mDrawable.draw(canvas);
            return;
        }
        float scale = Math.max(bounds.width() / (float) dw, bounds.height() / (float) dh);
        float sw = dw * scale;
        float sh = dh * scale;
        float px = mScaleType == 0 ? 0.5f : mPivotX;
        float py = mScaleType == 0 ? 0.5f : mPivotY;
        float left = Math.max(bounds.width() - sw, Math.min(0, bounds.width() / 2f - sw * px));
        float top = Math.max(bounds.height() - sh, Math.min(0, bounds.height() / 2f - sh * py));
        canvas.save();
        canvas.clipRect(bounds);
        canvas.translate(bounds.left + left, bounds.top + top);
        mDrawable.setBounds(0, 0, Math.round(sw), Math.round(sh));
        mDrawable.draw(canvas);
        canvas.restore();
    }

    public int getIntrinsicWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return mDrawable.getIntrinsicHeight();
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
