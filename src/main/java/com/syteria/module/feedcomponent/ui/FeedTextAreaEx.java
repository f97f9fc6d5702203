/*
 * Extends the feed text area with an optional leading drawable drawn left of the text. The text is
 * shifted right by the icon's right edge plus iconGap and extraSpacing: draw translates the canvas
 * by that amount, measure shrinks the width it passes to the layout by the same amount and adds it
 * back afterwards, and onTouchEvent moves touch points left by it so the layout sees text-relative
 * coordinates. These three offsets must change together. It can also put an EmoCell ahead of the
 * parsed text.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.text.EmoCell;

import mqq.app.MobileQQ;

public class FeedTextAreaEx extends FeedTextArea {
    /**
     * 16 times the font scale, truncated; a scale of 1.0 gives 16.
     */
    public static final int iconSize;
    /**
     * 3 times the font scale, truncated; a scale of 1.0 gives 3.
     */
    public static final int iconSpacing;
    protected Drawable icon;
    int iconGap;
    protected Object tag;
    int extraSpacing;

    public FeedTextAreaEx(int type) {
        super(type);
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Each instance starts with the shared spacing; setIconGap can change it per area.
        this.iconGap = iconSpacing;
    }

    public void setPlainText(String text) {
        setParsedText(text);
    }

    public void setIconResource(int resId) {
        this.icon = FeedGlobalEnv.getContext().getResources().getDrawable(resId);
        // Bounds sit at the origin at the drawable's own intrinsic size.
        this.icon.setBounds(0, 0, this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight());
    }

    public void setTextWithIcon(String str, int depth, Drawable icon) {
        this.icon = icon;
        if (icon != null) {
            // The icon becomes a square as large as the larger of the current text height and
            // iconSize, moved down by dp2; with textHeight 26 and iconSize 16 the bounds are (0,
            // dp2, 26, dp2 + 26).
            int max = Math.max(this.textHeight, iconSize);
            icon.setBounds(0, AreaManager.dp2, max, AreaManager.dp2 + max);
        }
        super.setTextSafely(str, depth);
    }

    public void setTextWithEmoCell(String str, String emoCode, Drawable drawable, int size) {
        if (drawable != null) {
            // Sized to a size-by-size square before the EmoCell wraps it.
            drawable.setBounds(0, 0, size, size);
        }
        // The EmoCell becomes the top cell, so it goes first in the cell list unless that list
        // already holds it.
        super.setTextWithCell(str, new EmoCell(emoCode, drawable), false);
    }

    public void setIconGap(int iconGap) {
        this.iconGap = iconGap;
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        // Only the icon's width is subtracted, and only if an icon is set at the time of this
        // call.
        if (this.icon != null) {
            maxWidth -= this.icon.getBounds().width();
        }
        super.setMaxWidth(maxWidth);
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        int mode_w = View.MeasureSpec.getMode(widthSpec);
        int size_w = View.MeasureSpec.getSize(widthSpec);
        int extra = 0;
        if (this.icon != null) {
            extra = this.icon.getBounds().right;
        }
        // Applies to EXACTLY, or to UNSPECIFIED (mode 0) with a positive size; AT_MOST specs pass
        // through unchanged.
        if (mode_w == View.MeasureSpec.EXACTLY || (mode_w == 0 && size_w > 0)) {
            // The result is a bare pixel count with no mode bits, which reads as an UNSPECIFIED
            // spec of that size; EXACTLY 300 with gap 3, no extra spacing and icon right edge 26
            // gives 271.
            widthSpec = (size_w - this.iconGap) - this.extraSpacing;
            if (this.icon != null) {
                widthSpec -= extra;
            }
        }
        super.measure(widthSpec, heightSpec);
        // Adds back the gap and spacing, plus the icon's right edge when an icon is set; the gap
        // and spacing are added even when there is no icon.
        this.width = (extra + ((this.width + this.iconGap) + this.extraSpacing));
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        if (this.icon != null) {
            this.icon.draw(canvas);
            canvas.save();
            // Type 23 is drawn with no vertical shift; every other type is shifted down by dp2.
            canvas.translate((float) (((this.icon.getBounds().right + this.iconGap) + this.extraSpacing)), this.areaType == 23 ? 0.0f : (float) AreaManager.dp2);
            super.draw(canvas, paint);
            canvas.restore();
            return true;
        }
        return super.draw(canvas, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell areaShell, boolean isPressed) {
        if (this.icon != null) {
            // Moves the event by the same horizontal offset that draw applies, so hit tests match
            // the text as drawn.
            event.offsetLocation((float) (-(this.icon.getBounds().right + this.iconGap + this.extraSpacing)), 0.0f);
        }
        return super.onTouchEvent(event, areaShell, isPressed);
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    static {
        // Both values are read once when the class loads.
        iconSpacing = (int) (FeedGlobalEnv.getInstance().getFontScale() * 3.0f);
        iconSize = (int) (FeedGlobalEnv.getInstance().getFontScale() * 16.0f);
    }
}
