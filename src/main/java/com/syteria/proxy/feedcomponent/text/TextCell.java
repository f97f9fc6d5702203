package com.syteria.proxy.feedcomponent.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.Serializable;

import mqq.app.MobileQQ;

/**
 * One run of text that a TextCellLayout lays out and draws: its text, its type (0 plain text, 3 a
 * user name, 5 "view full text", 18 expand/fold ...) and how it looks. A cell may be split across
 * lines (canBreak); the parts are copies that share linebreakSeq.
 */
public class TextCell implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public int type;
    public String text;
    /** Parts of one cell split over lines carry the same value. */
    public int linebreakSeq;
    public boolean isPresseding;
    public boolean useDefaultFont;
    public boolean isDrawableLoaded = true;
    public Rect rect;

    protected boolean clickable;
    protected boolean canCopy = true;
    protected float fontSize;
    protected int linkColor;
    protected float shadowRadius;
    protected float shadowDx;
    protected float shadowDy;
    protected int shadowColor;

    public TextCell() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public TextCell(int type) {
        this(type, null);
    }

    public TextCell(int type, String text) {
        this();
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * The link a click opens; a plain cell has none (UrlCell has one).
     */
    public String getUrl() {
        return null;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public int getLength() {
        return text == null ? 0 : text.length();
    }

    /** Plain text may wrap inside itself; a cell that draws one picture may not. */
    public boolean canBreak() {
        return !isEmo();
    }

    public boolean isEmo() {
        return false;
    }

    public boolean clickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean canCopy() {
        return canCopy;
    }

    public void setCanCopy(boolean canCopy) {
        this.canCopy = canCopy;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
    }

    public void setDefaultShadowLayer(float dx, float dy, float radius, int color) {
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
        this.shadowColor = color;
    }

    public TextCell copy() {
        try {
            return (TextCell) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    protected void applyPaint(Paint paint) {
        if (fontSize > 0) {
            paint.setTextSize(fontSize);
        }
    }

    public float getWidth(Paint paint) {
        if (text == null) {
            return 0;
        }
        float oldSize = paint.getTextSize();
        applyPaint(paint);
        float width = paint.measureText(text);
        paint.setTextSize(oldSize);
        return width;
    }

    /** Widths of count chars from start into widths; the number of widths set. */
    public int getWidths(Paint paint, int start, int count, float[] widths) {
        float oldSize = paint.getTextSize();
        applyPaint(paint);
        int n = paint.getTextWidths(text, start, start + count, widths);
        paint.setTextSize(oldSize);
        return n;
    }

    public int getHeight(Paint paint) {
        float oldSize = paint.getTextSize();
        applyPaint(paint);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        paint.setTextSize(oldSize);
        return metrics.descent - metrics.ascent;
    }

    /** The color this cell's text is drawn in; clickable cells take the link color. */
    protected int getTextColor(int textColor, int linkColor) {
        if (clickable) {
            return this.linkColor != 0 ? this.linkColor : linkColor;
        }
        return textColor;
    }

    /** Draws the text on the line's baseline inside dst (lineHeight tall). */
    public void draw(Canvas canvas, Paint paint, int lineHeight, Rect dst, int textColor, int linkColor, Bitmap bitmap) {
        if (text == null) {
            return;
        }
        float oldSize = paint.getTextSize();
        int oldColor = paint.getColor();
        applyPaint(paint);
        paint.setColor(getTextColor(textColor, linkColor));
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int baseline = dst.top + lineHeight - metrics.descent;
        canvas.drawText(text, dst.left, baseline, paint);
        if (shadowRadius > 0) {
            paint.clearShadowLayer();
        }
        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
    }
}
