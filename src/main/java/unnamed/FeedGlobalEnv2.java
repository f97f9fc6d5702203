/*
 * Abstract environment that feed code reaches through static state. init stores the
 * implementation, context and application and sets the log delegate; getInstance, getContext and
 * getApplication return those values, falling back to reflective lookups when unset. A shared
 * counter and limit form a simple gate, which acquireSlot consumes and isEnabled only reads. The
 * abstract methods cover screen metrics, resources, thread posting, settings, downloads and
 * reporting, and gge implements them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.qq.taf.jce.JceStruct;

import java.util.concurrent.ExecutorService;

public abstract class FeedGlobalEnv2
{
    public static final boolean DEBUG = false;
    static Application application;
    static Context context;
    /**
     * Incremented by each acquireSlot call with no upper bound; after Integer.MAX_VALUE calls it
     * wraps to a negative value, which the i >= 0 test treats as out of range.
     */
    static int counter;
    static FeedGlobalEnv2 instance;
    /**
     * Exclusive upper bound for the gate: with limit 3, acquireSlot returns true for counts 0, 1
     * and 2, then false from the fourth call on.
     */
    static int limit;
    public static boolean globalSwitch;
    
    // Counts every call; true while the count before this call was inside [0, limit).
    public static boolean acquireSlot()
    {
        int i = counter;
        counter = i + 1;
        // The count is read before the increment, so the call that moves counter from limit-1 to
        // limit still returns true.
        return (i >= 0) && (i < limit);
    }
    
    /**
     * Returns the cached application, otherwise calls a static getApplication method on a named
     * host class by reflection and caches what it returns. Any failure, including a missing class,
     * yields null instead of an exception.
     */
    public static Application getApplication()
    {
        if (application != null) {
            return application;
        }
        try
        {
            application = (Application)Class.forName("com.tencent.common.app.BaseApplicationImpl").getMethod("getApplication", new Class[0]).invoke(null, new Object[0]);
            return application;
        }
        catch (Throwable localThrowable) {}
        return null;
    }
    
    /**
     * Works like getApplication but caches the application context; it neither reads nor sets the
     * application field.
     */
    public static Context getContext()
    {
        if (context != null) {
            return context;
        }
        try
        {
            context = ((Application)Class.forName("com.tencent.common.app.BaseApplicationImpl").getMethod("getApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
            return context;
        }
        catch (Throwable localThrowable) {}
        return null;
    }
    
    // Falls back to creating the implementation by reflection when init was not called.
    public static FeedGlobalEnv2 getInstance()
    {
        if (instance == null) {
            try
            {
                // Calls the first public constructor with no arguments, so gge's first public
                // constructor must take none; any reflection error is swallowed and handled by the
                // check below.
                instance = (FeedGlobalEnv2)Class.forName("unnamed.gge").getConstructors()[0].newInstance(new Object[0]);
            }
            catch (Throwable localThrowable) {}
        }
        // Unlike getContext and getApplication, a failed lookup here throws instead of returning
        // null.
        if (instance == null) {
            throw new RuntimeException("FeedGlobalEnv does not init");
        }
        return instance;
    }
    
    /**
     * Overwrites all three cached values on each call with no guard; FeedEnvInitializer's flag
     * limits that path to one call.
     */
    public static void init(Context paramContext, Application paramApplication, FeedGlobalEnv2 paramFeedGlobalEnv2, Logger2 paramLogger2)
    {
        instance = paramFeedGlobalEnv2;
        context = paramContext;
        application = paramApplication;
        LogUtil.setDelegate(paramLogger2);
    }
    
    public static boolean isEnabled()
    {
        // Reads the count without consuming a slot: once acquireSlot has taken the last slot,
        // counter equals limit and this returns false.
        return (counter >= 0) && (counter < limit);
    }
    
    public abstract SharedPreferences getPreferences(Context paramContext, long paramLong);
    
    public abstract int getScreenHeight();
    
    public abstract int getDimenPixels(int paramInt);
    
    public abstract boolean isSpecialUser();
    
    public abstract int getScreenWidthPx();
    
    public abstract void postNormal(Runnable paramRunnable);
    
    public abstract boolean isDebugMode();
    
    public abstract int getDensityDpi();
    
    public abstract int getStatusBarOffset();
    
    public abstract int getFeedVersion();
    
    public abstract boolean isTablet();
    
    public abstract boolean isSafeMode();
    
    public abstract RecordStore createStore(Class paramClass, long paramLong, String paramString);
    
    public abstract void runOnWorker(Runnable paramRunnable);
    
    public abstract double getDensity();
    
    public abstract void releasePresenter(Object paramObject);
    
    public abstract String getCacheDir(String paramString);
    
    public abstract String getSetting(String paramString);
    
    public abstract void putSetting(String paramString1, String paramString2);
    
    public abstract Context getAppContext();
    
    public abstract Bitmap toBitmap(Drawable paramDrawable);
    
    public abstract void flushPending();
    
    public abstract void showToast(int paramInt1, Context paramContext, CharSequence paramCharSequence);
    
    public abstract boolean isNetworkAvailable(Context paramContext);
    
    public abstract int getResourceDimen(int paramInt);
    
    public abstract int getMemoryClass();
    
    public abstract Handler getBackgroundHandler();
    
    public abstract Drawable getDrawable(int paramInt);
    
    public abstract void postIo(Runnable paramRunnable);
    
    public abstract void postMain(Runnable paramRunnable);
    
    public abstract void postLow(Runnable paramRunnable);
    
    public abstract int getResourceColor(int paramInt);
    
    public abstract boolean isAppInstalled(Context paramContext, String paramString);
    
    public abstract void postBackground(Runnable paramRunnable);
    
    public abstract float scaleDp(float paramFloat);
    
    public abstract String getCommentIconUrl();
    
    public abstract ExecutorService getExecutor();
    
    public abstract void clearSession(String paramString);
    
    public abstract void reportAction(String paramString, long paramLong);
    
    public abstract boolean isDarkMode();
    
    public abstract byte[] serializeJce(JceStruct paramJceStruct);
    
    public abstract int getStatusBarHeight();
    
    public abstract Handler getWorkHandler();
    
    public abstract boolean isOfflineMode();
    
    public abstract float getFontScale();
    
    public abstract float getScreenWidth();
    
    public abstract void startDownload(String paramString, Object paramObject);
    
    public abstract boolean isFeatureEnabled();
}
