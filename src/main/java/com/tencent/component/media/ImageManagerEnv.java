/*
 * Holds one process-wide image environment: init stores the application context, a concrete
 * subclass instance and a logger in static volatile fields, and the static getters read them back.
 * Callers must call init before getInstance, which throws while no instance is stored, whereas
 * getEnv just returns null. Subclasses supply device, cache, network, threading and file details
 * through the abstract methods. The one concrete instance method, toBitmapReference, picks a
 * BitmapReference out of several drawable types.
 */
package com.tencent.component.media;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.BitmapReference;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.BitmapRefDrawable;
import com.tencent.component.media.image.drawable.ImageDrawable;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;
import com.tencent.component.media.image.drawable.SpecifiedDrawable;
import com.tencent.component.media.utils.BitmapUtils;

import java.io.File;
import java.util.concurrent.Executor;

import mqq.app.MobileQQ;

public abstract class ImageManagerEnv
{
    /**
     * Volatile so a value set by init on one thread is seen by readers on other threads; stays
     * null until init runs.
     */
    private static volatile Context appContext;
    private static volatile ILog logger;
    private static volatile ImageManagerEnv instance = null;
    /**
     * Package-visible static shared by every instance; nothing here assigns it.
     */
    static HandlerThread handlerThread = null;

    public ImageManagerEnv()
    {
      // Only when the flag is set does the constructor touch the MobileQQ class; otherwise it does
      // nothing.
      if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
        MobileQQ.class.getName();
      }
    }

    public static Context getAppContext()
    {
      return appContext;
    }

    public static ILog getLogger()
    {
      return logger;
    }

    /**
     * The installed instance, or null before init.
     */
    public static ImageManagerEnv getEnv()
    {
      return instance;
    }

    /**
     * Use this when a missing init should fail fast; getEnv returns null in that case instead.
     */
    public static ImageManagerEnv getInstance()
    {
      if (instance == null) {
        throw new RuntimeException("ImageManagerEnv 没有初始化！！！");
      }
      return instance;
    }

    /**
     * Overwrites all three fields with no null checks, so a second call replaces the earlier
     * environment and null arguments are stored as given.
     */
    public static void init(Context appContext, ImageManagerEnv imageManager, ILog logger) {
        ImageManagerEnv.appContext = appContext;
        ImageManagerEnv.instance = imageManager;
        ImageManagerEnv.logger = logger;
    }

    public abstract float getDensity();

    /**
     * The first matching instanceof branch wins, so the order of checks decides the result for a
     * drawable matching more than one type. A null drawable or any other type matches no branch
     * and yields null.
     */
    public BitmapReference toBitmapReference(Drawable drawable) {
        BitmapReference ref = null;
        if (drawable instanceof SpecifiedBitmapDrawable) {
            ref = ((SpecifiedBitmapDrawable) drawable).getReference();
        } else if (drawable instanceof BitmapRefDrawable) {
            ref = ((BitmapRefDrawable) drawable).getReference();
        } else if (drawable instanceof BitmapDrawable) {
            // A plain BitmapDrawable has no reference of its own, so its bitmap is wrapped in a
            // new one.
            ref = BitmapReference.of(((BitmapDrawable) drawable).getBitmap());
        } else if (drawable instanceof ImageDrawable) {
            ref = ((ImageDrawable) drawable).getReference();
        } else if (drawable instanceof SpecifiedDrawable) {
            // SpecifiedDrawable exposes no reference, so one is built from the drawable through
            // BitmapUtils.
            ref = BitmapUtils.fromDrawable(drawable);
        }
        return ref;
    }

    public abstract IDownloader newDownloader(ImageManagerEnv$ImageDownloaderListener imagedownloaderlistener);

    public abstract Drawable getDefaultDrawable();

    public abstract int getMaxCacheSize();

    public abstract int getTargetSize(boolean flag);

    public abstract long getMaxMemory();

    public abstract String getCacheDir(Context context);

    public abstract String getCachePath(String urlString);

    public abstract String getUrlForOptions(String url, Options options);

    public abstract Looper getDecodeLooper();

    public abstract String getNetworkTag(boolean userWifi);

    public abstract Executor getExecutor();

    public abstract void showToast(int type, Context context, CharSequence content, int duration);

    public abstract boolean isDebug();

    public abstract boolean isNetworkAvailable(Context context);

    public abstract boolean moveFile(File origin, File target);

    public abstract boolean isFileExists(String localFile);

    public abstract int getVersionCode();

    public abstract String getStoragePath(String namespace);

    public abstract boolean isWifi();

    public abstract int getMemoryClass();

    public abstract boolean isLowMemory();

    public abstract int getMaxThreads();

    public abstract int getDecodeThreadCount(boolean isDecodeMonster);

    public abstract boolean isSdCardMounted();

    public abstract boolean isLowDevice();

    public abstract boolean isTestMode();
}
