/*
 * Draws one line of text centred vertically, and scrolls it sideways once its measured width
 * reaches the view width. A Timer started in the constructor runs a task about 24 times a second.
 * Each run moves scrollX by speed and posts an invalidate. onDraw measures the text into the
 * shared textBounds, which the task reads to decide whether to scroll and where to wrap. pause and
 * resume only gate the task, and detaching from the window cancels the timer.
 */
package com.syteria.homepage.diy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class ScrollTextView extends TextView {
    private static final String tag = "ScrollTextView";
    private static final int defaultTextSize = 24;
    int scrollX = 0;
    /**
     * Makes sure the start position is set only on the first scrolling tick; nothing here clears
     * it again.
     */
    boolean started = false;
    /**
     * Pixels added to scrollX on each tick, so a negative value moves the text left; its sign also
     * picks the starting side.
     */
    int speed = -5;
    boolean paused = false;
    Rect textBounds;

    public ScrollTextView(Context context) {
        super(context);
        init();
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Timer timer;
    private TimerTask timerTask;

    private void init() {
        textBounds = new Rect();

        timer = new Timer();
        // Advance the scroll position about 24 times per second
        timerTask = new MyTimerTask();
        timer.schedule(timerTask, 0, 1000 / 24);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        String text = this.getText().toString();

        TextPaint textPaint = this.getPaint();
        textPaint.setColor(this.getCurrentTextColor());

        // Bounds are measured again on every draw, and the timer task reads their right edge on
        // its own thread.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        //计算baseline位置
        float baseLineHeightOffset = (-textPaint.ascent() + textPaint.descent()) / 2 - textPaint.descent();
        //Rect为刚好包裹字的
        if (textBounds.right < this.getWidth()) {
            // Text narrower than the view stays at x=0; adding the offset to half the height puts
            // the text's vertical middle at the view centre.
            canvas.drawText(text, 0, baseLineHeightOffset + this.getHeight() / 2, textPaint);
        } else {
            canvas.drawText(text, scrollX, baseLineHeightOffset + this.getHeight() / 2, textPaint);
        }
    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            if (ScrollTextView.this.textBounds.right >= ScrollTextView.this.getWidth() && !ScrollTextView.this.paused) {
                // The first scrolling tick sets the start state. With negative speed, text starts one text
                // width to the right; with positive speed, one width to the left.
                if (!ScrollTextView.this.started) {
                    if (ScrollTextView.this.speed < 0) {
                        ScrollTextView.this.scrollX = ScrollTextView.this.textBounds.right;
                    } else {
                        ScrollTextView.this.scrollX = -ScrollTextView.this.textBounds.right;
                    }
                    ScrollTextView.this.started = true;
                }
                // Wraps once the text has travelled a full text width past x=0. With right=300 and
                // speed -5, scrollX falls from 300 to -300 and then -305, and the next tick resets
                // it to 300 before adding speed, giving 295.
                if (ScrollTextView.this.scrollX < -ScrollTextView.this.textBounds.right) {
                    ScrollTextView.this.scrollX = ScrollTextView.this.textBounds.right;
                } else if (ScrollTextView.this.scrollX > ScrollTextView.this.textBounds.right) {
                    ScrollTextView.this.scrollX = -ScrollTextView.this.textBounds.right;
                }
                ScrollTextView.this.scrollX += ScrollTextView.this.speed;
                ScrollTextView.this.postInvalidate();
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerTask != null) {
            // Cancelling stops further ticks from posting invalidates to a detached view.
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Takes effect on the next tick; after the first scrolling tick, the sign no longer changes
     * the starting side.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
