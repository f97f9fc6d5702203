package com.syteria.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ScrollingNumAnimatorListener;
import unnamed.ScrollingNumUpdateListener;

/**
 * A count that rolls into place one character at a time, like an odometer: each digit scrolls a
 * column of numerals up to its value, starting where the previous digit stopped; any other
 * character slides in from the bottom edge. Without a scroll running it is a plain TextView.
 */
public class ScrollingNumTextView extends TextView {
    private static final long DIGIT_DURATION = 150L;
    private String textString = "";
    /** The value of each character, or -1 where it is not a digit. */
    private int[] digits = new int[0];
    private int index;
    private float offset;
    private boolean animating;
    private ValueAnimator animator;

    public ScrollingNumTextView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public ScrollingNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingNumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Accessors used by the helper classes in the unnamed package.
    public static void setOffset(ScrollingNumTextView view, float offset) {
        view.offset = offset;
    }

    public static float getOffset(ScrollingNumTextView view) {
        return view.offset;
    }

    public static void advanceIndex(ScrollingNumTextView view) {
        view.index++;
    }

    public static int getIndex(ScrollingNumTextView view) {
        return view.index;
    }

    public static int[] getDigits(ScrollingNumTextView view) {
        return view.digits;
    }

    public static int getDigit(ScrollingNumTextView view, int index) {
        return view.digits[index];
    }

    /**
     * Where the column of character i comes to rest: a digit d shows when the column is d line
     * heights up; any other character rests one view height above where it starts.
     */
    public static float getDigitOffset(ScrollingNumTextView view, int index) {
        int digit = view.digits[index];
        if (digit < 0 || digit > 9) {
            return view.offset - view.getHeight();
        }
        return -digit * view.getLineHeight();
    }

    /**
     * Moves the offset from start by distance towards its rest, then hands on to the next
     * character.
     */
    public static ValueAnimator createAnimator(ScrollingNumTextView view, float start, float distance) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, start - distance);
        animator.setDuration(DIGIT_DURATION);
        animator.addUpdateListener(new ScrollingNumUpdateListener(view));
        animator.addListener(new ScrollingNumAnimatorListener(view));
        view.animator = animator;
        return animator;
    }

    public static void setAnimating(ScrollingNumTextView view, boolean animating) {
        view.animating = animating;
        view.postInvalidate();
    }

    public void setTextString(String text) {
        textString = text == null ? "" : text;
        digits = new int[textString.length()];
        for (int i = 0; i < digits.length; i++) {
            char c = textString.charAt(i);
            digits[i] = c >= '0' && c <= '9' ? c - '0' : -1;
        }
        setText(textString);
    }

    public boolean isScrolling() {
        return animating;
    }

    /**
     * Rolls the text in from its first character; restart cuts short a scroll that is running,
     * otherwise a running scroll is left alone.
     */
    public void startScroll(boolean restart) {
        if (digits.length == 0 || (animating && !restart)) {
            return;
        }
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        index = 0;
        animating = true;
        float start = digits[0] < 0 ? getHeight() : 0;
        offset = start;
        createAnimator(this, start, start - getDigitOffset(this, 0)).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!animating) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float x = getPaddingLeft();
        float baseline = getBaseline();
        int lineHeight = getLineHeight();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int i = 0; i < digits.length && i <= index; i++) {
            String ch = textString.substring(i, i + 1);
            if (i < index) {
                canvas.drawText(ch, x, baseline, paint);
            } else if (digits[i] >= 0) {
                for (int n = 0; n <= 9; n++) {
                    canvas.drawText(String.valueOf(n), x, baseline + n * lineHeight + offset, paint);
                }
            } else {
                canvas.drawText(ch, x, baseline + offset, paint);
            }
            x += paint.measureText(ch);
        }
        canvas.restore();
    }
}
