package com.syteria.proxy.feedcomponent.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Screen measures for the feed views. It reads the system display, so its values can be taken
 * while classes load, before the feed environment is set up.
 */
public class FeedUIHelper {
    // A picture is long when its height is more than this many times its width.
    public static final float LONG_PICTURE_RATIO = 3.0F;

    public FeedUIHelper() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static float convertDp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(float dp) {
        return Math.round(convertDp(dp));
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    /**
     * Whether the point lies on the screen.
     */
    public static boolean isWithinBounds(int x, int y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return x >= 0 && y >= 0 && x < metrics.widthPixels && y < metrics.heightPixels;
    }

    public static boolean isLongPicture(int width, int height) {
        return width > 0 && height > width * LONG_PICTURE_RATIO;
    }
}
