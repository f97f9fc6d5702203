/*
 * Abstract host environment that feed code reaches statically. It declares host services such as
 * screen metrics, threading, resources, storage, downloads and toasts as abstract methods, and
 * keeps one shared implementation plus the host Context and Application in static fields. init
 * installs all of these and the FLog logger. Before init, getInstance tries to build GlobalEnvImpl
 * by reflection and throws if that fails. getContext and getApplication fetch the application from
 * BaseApplicationImpl by reflection and return null if that fails. spToPx and copyText are
 * concrete helpers built on these calls.
 */
package com.syteria.proxy.feedcomponent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.ClipboardManager;
import android.view.View;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public abstract class FeedGlobalEnv {
    static Application application;
    static Context context;
    /**
     * Set by init or lazily by getInstance; a later init overwrites any instance that getInstance
     * already built.
     */
    static FeedGlobalEnv instance;
    public static boolean enabled;

    public FeedGlobalEnv() {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public abstract float convertDp(float dp);

    public abstract void unbindDownloadButton(View view);

    public abstract void postIoTask(Runnable runnable);

    public abstract float getFontScale();

    public abstract float getDensity();

    public abstract float getScaledDensity();

    /**
     * Example: with a scaled density of 3.0, 14sp becomes 42px.
     */
    public float spToPx(float sp) {
        return sp * getScaledDensity();
    }

    /** How feed pictures are shown; 0 is the normal mode. */
    public abstract int getDisplayMode();

    public abstract double getScreenScale();

    public abstract int getScreenWidth();

    public abstract int getScreenHeight();

    public abstract SharedPreferences getPreferences(Context context, long uin);

    public abstract Bitmap toBitmap(Drawable drawable);

    public abstract Handler getBackgroundHandler();

    public abstract int getMemoryClass();

    public abstract boolean isTestMode();

    public abstract boolean isLowEndDevice();

    public abstract void postNetworkTask(Runnable runnable);

    public abstract void runOnBackgroundThread(Runnable runnable);

    public abstract byte[] encodeJce(JceStruct jceStruct);

    public abstract void postMainThread(Runnable runnable);

    public abstract void postBackgroundTask(Runnable runnable);

    public abstract Handler getWorkerHandler();

    public abstract void bindDownloadButton(String url, View view);

    public abstract boolean isApkInstalled(Context context, String packageName);

    public abstract int getResourceId(int type);

    public abstract int getResourceColor(int type);

    public abstract int getResourceDrawableId(int type);

    public abstract int getActivityFlags();

    public abstract boolean isNetworkAvailable(Context context);

    public abstract boolean isAppEnabled();

    public abstract boolean isOffline();

    public abstract void reportTask(String reportType, long size);

    public abstract void flush();

    public abstract IDbManager getDbManager(Class<?> cls, long uin, String config);

    public abstract String getGuideCommentIconUrl();

    public abstract void showToast(int type, Context context, CharSequence charSequence);

    /**
     * Puts the text on the system clipboard and toasts the outcome, as the text cells' copy does.
     */
    public void copyText(String text) {
        // Any exception while fetching the clipboard service or setting its text is caught and
        // answered with the second toast instead of propagating to the caller.
        try {
            ((ClipboardManager) BaseApplication.getContext().getSystemService("clipboard")).setText(text);
            ToastUtil.show("\u5df2\u590d\u5236", 5);
        } catch (Exception e) {
            ToastUtil.show("\u590d\u5236\u5931\u8d25", 4);
        }
    }

    public static FeedGlobalEnv getInstance() {
        if (instance == null) {
            try {
                // getConstructors()[0] takes the first public constructor and calls it with no
                // arguments, which matches GlobalEnvImpl's single public no-argument constructor.
                // Any Throwable, including a missing class, is swallowed so control falls through
                // to the null check.
                instance = (FeedGlobalEnv) Class.forName("com.syteria.proxy.feedcomponent.GlobalEnvImpl").getConstructors()[0].newInstance(new Object[0]);
            } catch (Throwable th) {
            }
        }
        if (instance != null) {
            return instance;
        }
        // Reached only when reflection left instance null, so callers get an unchecked exception
        // rather than a null environment.
        throw new RuntimeException("FeedGlobalEnv does not init");
    }

    /**
     * FeedInitialize.init calls this under its run-once flag; any further call replaces all four
     * values at once.
     */
    public static void init(Context context, Application application, FeedGlobalEnv env, Log logger) {
        instance = env;
        FeedGlobalEnv.context = context;
        FeedGlobalEnv.application = application;
        FLog.setLogger(logger);
    }

    public static Context getContext() {
        if (context == null) {
            try {
                // Reflective static call of BaseApplicationImpl.getApplication(). Any failure
                // leaves context null, so unlike getInstance this getter can return null.
                context = ((Application) Class.forName("com.tencent.common.app.BaseApplicationImpl").getMethod("getApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
            } catch (Throwable th) {
            }
        }
        return context;
    }

    public static Application getApplication() {
        if (application == null) {
            try {
                // Same lookup as getContext but caches the Application itself; the two caches fill
                // independently, so one can be set while the other is still null.
                application = (Application) Class.forName("com.tencent.common.app.BaseApplicationImpl").getMethod("getApplication", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
            }
        }
        return application;
    }
}
