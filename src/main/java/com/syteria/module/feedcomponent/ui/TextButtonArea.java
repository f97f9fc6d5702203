package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import mqq.app.MobileQQ;

/**
 * A button drawn inside a feed cell: a background (drawable or colour), an optional icon left of
 * the text, and the text centred. A tap is passed to the shell as a click of this area; the area
 * type (id) tells the listener which button it was. A disabled button shows its disabled text and
 * takes no taps.
 */
public class TextButtonArea extends SubArea {
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Drawable buttonDrawable;
    Drawable icon;
    String text;
    String disabledText;
    int textColor;
    int backgroundColor;
    int pressedBackgroundColor;
    int minWidth;
    int minHeight;
    int padding = AreaManager.dp5;
    boolean disabled;
    boolean selected;

    public TextButtonArea(int id, float textSize, int minWidth, int minHeight, Drawable buttonDrawable, String text, int textColor) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.areaType = id;
        this.textPaint.setTextSize(FeedGlobalEnv.getInstance().convertDp(textSize));
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.buttonDrawable = buttonDrawable;
        this.text = text;
        this.textColor = textColor;
    }

    /**
     * icon sits left of the text; the two drawables after it are not drawn. disabledText replaces
     * the text while the button is disabled.
     */
    public TextButtonArea(int id, float textSize, int minWidth, int minHeight, Drawable icon, Drawable pressedIcon, Drawable disabledIcon,
                          String text, String disabledText, int backgroundColor, int pressedBackgroundColor) {
        this(id, textSize, minWidth, minHeight, null, text, FeedResources.getColor(21));
        this.icon = icon;
        this.disabledText = disabledText;
        this.backgroundColor = backgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    String shownText() {
        return (this.disabled && this.disabledText != null) ? this.disabledText : this.text;
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        String shown = shownText();
        int contentWidth = 2 * this.padding + (shown == null ? 0 : (int) Math.ceil(this.textPaint.measureText(shown)));
        if (this.icon != null) {
            contentWidth += this.icon.getIntrinsicWidth() + this.padding;
        }
        this.width = Math.max(this.minWidth, contentWidth);
        this.height = this.minHeight;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        if (this.buttonDrawable != null) {
            this.buttonDrawable.setBounds(0, 0, this.width, this.height);
            this.buttonDrawable.draw(canvas);
        } else if (this.backgroundColor != 0) {
            this.backgroundPaint.setColor((this.pressed && this.pressedBackgroundColor != 0) ? this.pressedBackgroundColor : this.backgroundColor);
            canvas.drawRect(0, 0, this.width, this.height, this.backgroundPaint);
        }
        String shown = shownText();
        float textWidth = shown == null ? 0 : this.textPaint.measureText(shown);
        int iconWidth = 0;
        if (this.icon != null) {
            iconWidth = this.icon.getIntrinsicWidth() + this.padding;
        }
        float left = (this.width - textWidth - iconWidth) / 2;
        if (this.icon != null) {
            int top = (this.height - this.icon.getIntrinsicHeight()) / 2;
            this.icon.setBounds((int) left, top, (int) left + this.icon.getIntrinsicWidth(), top + this.icon.getIntrinsicHeight());
            this.icon.draw(canvas);
        }
        if (shown != null) {
            this.textPaint.setColor(this.textColor);
            Paint.FontMetrics metrics = this.textPaint.getFontMetrics();
            canvas.drawText(shown, left + iconWidth, (this.height - metrics.ascent - metrics.descent) / 2, this.textPaint);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell shell, boolean longClick) {
        if (this.disabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (this.pressed && shell != null) {
                    shell.onAreaClick(this, null);
                }
                reset();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                invalidate();
                return false;
            default:
                return this.pressed;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setButtonDrawable(Drawable buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setBold(boolean bold) {
        this.textPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Measures again with the current text and icon and redraws. */
    public void refresh() {
        measure(this.minWidth, 0);
        requestLayout();
        invalidate();
    }
}
