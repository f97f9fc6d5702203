/*
 * Draws one line of text centered horizontally in a fixed-height band and animates each
 * replacement of that text: the new text rises from below while fading in, and the previous text
 * moves up while fading out. setCurrentText switches the state and asks for a redraw. onDraw then
 * advances the animation by one step per draw and keeps invalidating itself until the eased offset
 * reaches its target. The offset comes from elasticEase and is counted in frames rather than in
 * time.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.util.ViewUtils;

/**
 * 展示时间用的 TimelineView
 * 主要特效是支持更新时间，更新时旧时间逐渐变浅消失，
 * 同时最新时间从下往上移入并逐渐显示
 *
 */
public class TimelineEaseView extends View {

    private String currentText = null;          //当前时间
    private String previousText = null;         //前一次显示的文字
    private boolean animating = false;          //是否正在做动画
    private Paint previousPaint = new Paint();  //前一次文字用到的画笔
    private Paint currentPaint = new Paint();   //当前文字用到的画笔
    private float textSize = ViewUtils.spToPx(18.0F);//字体大小
    private float lineHeight = ViewUtils.dpToPx(44.0F);//行高
    /**
     * Stored by setCurrentText and returned by getStartTime; drawing never reads it.
     */
    private long startTime = 0;     //表示是生成时间
    
    private long duration = 100;    //更新持续时间，按帧数计算
    private long elapsed = 0;       //已经运行的帧数

    public TimelineEaseView(Context context) {
        super(context);
        initPaints(context);
    }

    public TimelineEaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public TimelineEaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(currentText)) {
            int textWidth = ViewUtils.measureTextWidth(textSize, currentText);
            int textHeight = ViewUtils.measureTextHeight(textSize, currentText);
            int left = (getWidth() - textWidth) / 2; //居中
            // Each draw while animating counts as one frame, and the invalidate below schedules
            // the next one, so the speed follows the frame rate.
            if (animating) {
                elapsed ++;
                // y moves from 0 toward the distance between the entry baseline and the resting
                // baseline, which is half the line height plus half the text height.
                float y = (float) elasticEase(elapsed, 0, lineHeight / 2 + (textHeight / 2), duration);
                // Opacity of the new text is the fraction of that distance covered, scaled to 0 to
                // 255.
                int alpha = (int) (255.0F * y / (lineHeight / 2 + (textHeight / 2)));
                // The elastic curve reaches its target early: with duration 100, p is 30 and s is
                // 7.5, so y stays below the target through elapsed 7 and reaches it at elapsed 8,
                // which ends the animation.
                if (y < lineHeight / 2 + (textHeight / 2)) {
                    currentPaint.setAlpha(alpha);
                    // The baseline starts textHeight below the band and arrives at the resting
                    // baseline when y reaches its target.
                    canvas.drawText(currentText, left, lineHeight + textHeight - y, currentPaint);
                    //画上一个
                    if (!TextUtils.isEmpty(previousText)) {
                        previousPaint.setAlpha(255 - alpha);
                        // The old text starts at the resting baseline, moves up by the same y and
                        // fades by the complementary alpha.
                        canvas.drawText(previousText, left, lineHeight / 2 + textHeight - textHeight / 2 - y, previousPaint);
                    }
                    invalidate();   //强制重绘
                } else {
                    // Final frame: stop animating, restore full opacity and draw the new text at
                    // rest without scheduling another frame.
                    animating = false;
                    currentPaint.setAlpha(255);
                    previousPaint.setAlpha(255);
                    canvas.drawText(currentText, left, lineHeight / 2 + textHeight - textHeight / 2, currentPaint);
                }
            } else {
                currentPaint.setAlpha(255);
                previousPaint.setAlpha(255);
                if (!TextUtils.isEmpty(currentText)) {
                    canvas.drawText(currentText, left, lineHeight / 2 + textHeight - textHeight / 2, currentPaint);
                }
            }
        }
    }

    private void initPaints(Context context) {
        currentPaint.setColor(Color.BLACK);
        currentPaint.setTextSize(textSize);

        previousPaint.setColor(Color.BLACK);
        previousPaint.setTextSize(textSize);
    }

    /**
     * 设置当前时间
     *
     * @param text 时间文字，
     * @param startDateTime 生成时间
     */
    public void setCurrentText(String text, long startDateTime) {
        if (!TextUtils.equals(currentText, text)) {
            // The first non-empty text appears at once; only a replacement of existing text
            // animates.
            if (TextUtils.isEmpty(currentText)) {
                currentText = text;
                animating = false;
            } else {
                animating = true;
                previousText = currentText;
                currentText = text;
            }
            this.startTime = startDateTime;
            // Resetting the frame count lets a change during an animation start a fresh one from
            // the text that was just set.
            elapsed = 0;
            invalidate();
        }
    }

    /**
     * Elastic ease-out: it returns startValue at time 0 and startValue plus changeValue when the
     * time equals duration. In between, a sine whose amplitude decays as 2 to the power of minus
     * 10 times the normalized time oscillates around the end value with a period of 0.3 of
     * duration.
     */
    private double elasticEase(float currentTime, float startValue, float changeValue, float duration) {
        if (currentTime == 0) {
            return startValue;
        }
        if ((currentTime /= duration) == 1) {
            return startValue + changeValue;
        }
        float p = 0.3F * duration;
        double a = changeValue;
        float s = p / 4.0F;
        return (a * Math.pow(2, -10 * currentTime) * Math.sin((currentTime * duration - s) * (2 * Math.PI) / p) + changeValue + startValue);
    }

    public long getStartTime() {
        return startTime;
    }

}
