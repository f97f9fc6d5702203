/*
 * Draws a fixed-size calendar badge with a red number written over it. The size comes from the
 * drawable alone, so measure has nothing to compute and draw needs only setDateText beforehand.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import mqq.app.MobileQQ;

/**
 * 那年今日区域
 *
 */
public class TodayInHistoryArea extends SubArea {

    /**
     * 那年今日日期
     */
    String dateText;


    Paint textPaint;


    final static Drawable calendarIcon = FeedResources.getDrawable(559);
    static int textColor = 0xffe84645;

    final static float textSize = FeedGlobalEnv.getInstance().convertDp(12);
    final static int textY = FeedUIHelper.dpToPx(14);
    final int textX = FeedUIHelper.dpToPx(3);

    static {
        // The bounds are set to 88 by 18 dp, but getWidth and getHeight report the drawable's
        // intrinsic size instead.
        calendarIcon.setBounds(0, 0, FeedUIHelper.dpToPx(88), FeedUIHelper.dpToPx(18));
    }

    public TodayInHistoryArea() {
        super();
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        priority = 29;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    /**
     * @param date 日期
     */
    public void setDateText(int date) {
        // Stores the number as text, so 7 becomes "7". Until this is called, draw shows only the
        // badge.
        dateText = String.valueOf(date);
    }

    /**
     * The text baseline sits 14 dp down and 3 dp in from the badge's top-left corner, with each
     * instance using its own anti-aliased paint.
     */
    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        calendarIcon.draw(canvas);
        if (dateText != null) {
            canvas.drawText(dateText, textX, textY, textPaint);
        }

        return true;
    }

    @Override
    public int getHeight() {
        return calendarIcon.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return calendarIcon.getIntrinsicWidth();
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {

    }

    @Override
    public void release() {

    }

}
