package com.syteria.proxy.feedcomponent.text;

import android.graphics.Paint;

import com.tencent.mobileqq.utils.ViewUtils;

/**
 * Measures shared by the text layouts.
 */
public class TextCellHelper {
    /** Height of a line of text at 16dp, for lines that recorded no height of their own. */
    public static int defaultLineHeight = lineHeight(ViewUtils.dpToPx(16f));

    private static int lineHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        return metrics.descent - metrics.ascent;
    }
}
