/*
 * Caches display metrics of the application context in static fields, filled once by a static
 * initialiser when the class loads, and exposes getters and a few switches. refreshScreenSize
 * rereads only width and height into the cache, while getScreenHeight reads the current height on
 * each call without storing it. density, densityDpi and screenParams keep their load-time values.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tencent.qphone.base.util.BaseApplication;
import com.syteria.util.ViewUtils;

public class ScreenUtil {

    /**
     * Both flags are compile-time false, so any condition on them is a constant.
     */
    public static final boolean FLAG_TWO = false;
    public static final boolean FLAG_ONE = false;

    public static float density;


    public static int screenWidth;


    public static int screenHeight;


    public static int densityDpi;

    public static String screenParams;


    private static boolean enabled = true;


    private static int refreshInterval = 1000;

    public static boolean flagEnabled = false;
    static {
        // BaseApplication.getContext() must return a context when the class is first used; a
        // failure here aborts class initialisation, and later uses of ScreenUtil then throw
        // NoClassDefFoundError.
        Context context = BaseApplication.getContext();
        DisplayMetrics info = context.getResources().getDisplayMetrics();
        density = info.density;
        screenWidth = info.widthPixels;
        screenHeight = info.heightPixels;
        densityDpi = info.densityDpi;
        // For a 1080 by 1920 display this gives screen_width=1080&screen_height=1920.
        screenParams = ("screen_width=" + screenWidth) + ("&" + "screen_height=" + screenHeight);
    }

    public static void refreshScreenSize() {
        Context context = BaseApplication.getContext();
        DisplayMetrics info = context.getResources().getDisplayMetrics();
        screenWidth = info.widthPixels;
        screenHeight = info.heightPixels;
    }

    public static float getDensity() {
        return density;
    }

    public static int getStatusBarHeight() {
        return ViewUtils.getStatusBarHeight();
    }
    public static int getScreenHeight() {
        Context context = BaseApplication.getContext();
        DisplayMetrics info = context.getResources().getDisplayMetrics();
        return info.heightPixels;
    }
    public static int getDensityDpi() {
        return densityDpi;
    }

    public static void setRefreshInterval(int refreshInterval) {
        // Zero or negative intervals are ignored and the previous value, initially 1000, is kept.
        if (refreshInterval > 0) {
            ScreenUtil.refreshInterval = refreshInterval;
        }
    }

    public static void setEnabled(boolean enabled) {
        ScreenUtil.enabled = enabled;
    }

    public static boolean isFlagEnabled() {
        return flagEnabled;
    }

    public static void setFlagEnabled(boolean flagEnabled) {
        ScreenUtil.flagEnabled = flagEnabled;
    }


}
