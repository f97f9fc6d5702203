package com.syteria.proxy.feedcomponent.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An emoticon in the text: its code stands for it in the text and its drawable is drawn in its
 * place, as tall as the text. It never wraps.
 */
public class EmoCell extends TextCell {
    private static final long serialVersionUID = 1L;

    /** Place of this emoticon among those of its text. */
    public int cellIndex;
    private transient Drawable drawable;

    public EmoCell(String emoCode, Drawable drawable) {
        super(1, emoCode);
        this.drawable = drawable;
        this.isDrawableLoaded = drawable != null;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public boolean isEmo() {
        return true;
    }

    @Override
    public boolean canBreak() {
        return false;
    }

    public EmoCell cloneEmoCell() {
        return (EmoCell) copy();
    }

    /** Redraws the host once the drawable is there. */
    public void reloadDrawable(TextLayoutBase host) {
        isDrawableLoaded = drawable != null;
        if (isDrawableLoaded && host != null) {
            host.postInvalidate();
        }
    }

    @Override
    public float getWidth(Paint paint) {
        int height = getHeight(paint);
        if (drawable == null || drawable.getIntrinsicHeight() <= 0) {
            return height;
        }
        return (float) height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int lineHeight, Rect dst, int textColor, int linkColor, Bitmap bitmap) {
        if (drawable == null) {
            return;
        }
        int height = getHeight(paint);
        int width = (int) getWidth(paint);
        int top = dst.top + Math.max(0, lineHeight - height);
        drawable.setBounds(dst.left, top, dst.left + width, top + height);
        drawable.draw(canvas);
    }
}
