/*
 * Limits how often a guide is shown using two local config ints: the allowed count under the key
 * plus "_need_show_time", and the shown count under the key itself. setShowTime sets the limit and
 * resets the count, incrementShowCount adds one per showing, and shouldShowGuide is true while the
 * count is below the limit.
 */
package com.syteria.feed.utils;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ShowGuideUtil {

    public ShowGuideUtil() {
        // class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void setShowTime(String key, int showTime) {
        // A negative limit is clamped to 0, so shouldShowGuide stays false until setShowTime is
        // called with a positive value.
        if (showTime < 0) {
            showTime = 0;
        }
        LocalConfig.putInt(key + "_need_show_time", showTime);
        // Resetting the count starts a new allowance; with limit 2, shouldShowGuide is true at
        // counts 0 and 1 and false after the second increment.
        LocalConfig.putInt(key, 0);
    }

    public static boolean shouldShowGuide(String key) {
        int showTime = LocalConfig.getInt(key + "_need_show_time", 0);
        return isShowCountBelow(key, showTime);
    }

    public static boolean isShowCountBelow(String key, int limit) {
        int cur = LocalConfig.getInt(key, 0);
        return cur < limit;
    }

    public static void incrementShowCount(String key) {
        int cur = LocalConfig.getInt(key, 0);
        LocalConfig.putInt(key, cur + 1);
    }
}
