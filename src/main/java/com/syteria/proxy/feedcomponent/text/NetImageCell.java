package com.syteria.proxy.feedcomponent.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A picture from the network inside the text (a custom praise or emoticon item), mWidth by mHeight
 * pixels; clicks on it carry its custom item id.
 */
public class NetImageCell extends TextCell {
    private static final long serialVersionUID = 1L;

    public int mWidth;
    public int mHeight;
    public String url;
    private String customId;
    private transient Drawable drawable;

    public NetImageCell(String url, String customId, int width, int height) {
        super(2, url);
        this.url = url;
        this.customId = customId;
        this.mWidth = width;
        this.mHeight = height;
        this.isDrawableLoaded = false;
        setClickable(true);
    }

    public String getCustomId() {
        return customId;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.isDrawableLoaded = drawable != null;
    }

    @Override
    public boolean canBreak() {
        return false;
    }

    @Override
    public boolean canCopy() {
        return false;
    }

    @Override
    public float getWidth(Paint paint) {
        return mWidth;
    }

    @Override
    public int getHeight(Paint paint) {
        return mHeight;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int lineHeight, Rect dst, int textColor, int linkColor, Bitmap bitmap) {
        if (drawable == null) {
            return;
        }
        int top = dst.top + Math.max(0, lineHeight - mHeight);
        drawable.setBounds(dst.left, top, dst.left + mWidth, top + mHeight);
        drawable.draw(canvas);
    }
}
