/*
 * Keeps one static FeedResources and forwards int-code or string lookups to it. getResources fills
 * the field on demand: a value from setResources wins, otherwise a class is loaded by name. If
 * both fail, every call throws. getDrawable and getResourceIntA read the field directly, so they
 * need it filled first.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;

public class FeedResourcesHelper {
    static FeedResources sResources;

    public static void setResources(FeedResources feedResources) {
        sResources = feedResources;
    }

    /**
     * context is ignored; only str reaches ZipResDownloadManager.
     */
    public static void preDownloadZipImage(Context context, String str) {
        ZipResDownloadManager.getmInstance().preDownloadZipImage(str);
    }

    public static FeedResources getResources() {
        if (sResources == null) {
            // getConstructors()[0] takes the first public constructor and calls it with no
            // arguments. If the class is missing, has no public constructor, or that constructor
            // needs arguments, the Throwable is swallowed and sResources stays null.
            try {
                // default implementation is looked up by its class name
                sResources = (FeedResources) Class.forName("ggc").getConstructors()[0].newInstance(new Object[0]);
            } catch (Throwable ignored) {
            }
        }
        FeedResources feedResources = sResources;
        if (feedResources != null) {
            return feedResources;
        }
        throw new RuntimeException("IFeedResources does not init");
    }

    /**
     * Returns null whatever i is.
     */
    public static Drawable getNullDrawable(int i) {
        return null;
    }

    public static Drawable getDrawable(int i) {
        // Bypasses getResources, so it throws NullPointerException unless setResources or an
        // earlier getResources call has filled sResources.
        return sResources.getDrawable(i);
    }

    public static int getResourceIntA(int i) {
        return sResources.getResourceIntA(i);
    }

    public static int getResourceIntB(int i) {
        // The catch also traps getResources' RuntimeException, so with no resources this returns
        // 0, while the sibling getters throw.
        int i2 = 0;
        try {
            return getResources().getResourceIntB(i);
        } catch (Exception e) {
            e.printStackTrace();
            return i2;
        }
    }

    public static int getResourceIntC(int i) {
        return getResources().getResourceIntC(i);
    }

    public static float getResourceFloat(String str) {
        return getResources().getResourceFloat(str);
    }

    public static boolean isPreDownloadEnabled() {
        // Throws if FeedGlobalEnv.setInstance has not run yet.
        return FeedGlobalEnv.getInstance().isPreDownloadReady();
    }

    public static int getResourceIntD(int i) {
        return getResources().getResourceIntD(i);
    }

    public static float getResourceFloatByCode(int i) {
        return getResources().getResourceFloatByCode(i);
    }

    public static int getResourceIntE(int i) {
        return getResources().getResourceIntE(i);
    }

    public static String getResourceString(int i) {
        return getResources().getResourceString(i);
    }

    public static CharSequence getResourceText(int i) {
        return getResources().getResourceText(i);
    }

    public static int getResourceIntF(int i) {
        return getResources().getResourceIntF(i);
    }

    public static boolean isYearInRange(int i) {
        // Both bounds are inclusive: 1911 and 2183 give true, 1910 and 2184 give false.
        return i >= 1911 && i <= 2183;
    }

    public static int getResourceIntG(int i) {
        return getResources().getResourceIntG(i);
    }

    public static int getResourceIntH(int i) {
        return getResources().getResourceIntH(i);
    }

    public static Object getResourceObject(int i) {
        return getResources().getResourceObject(i);
    }
}
