// Stand-in for the host app (com.tencent.mobileqq.utils.TimeFormatterUtils): a time as the feed shows it.
package com.tencent.mobileqq.utils;

import android.content.Context;
import android.text.format.DateUtils;

public class TimeFormatterUtils {

    /** time is in seconds (values below 1e11) or milliseconds; shown as a date and time. */
    public static String formatTime(Context context, int style, long time, boolean showYear) {
        long millis = time < 100000000000L ? time * 1000L : time;
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME;
        if (showYear) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        }
        return DateUtils.formatDateTime(context, millis, flags);
    }
}
