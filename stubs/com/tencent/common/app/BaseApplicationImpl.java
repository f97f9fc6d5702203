// Stand-in for the host app (com.tencent.common.app.BaseApplicationImpl): the host's application object as the plug-in reaches it.
package com.tencent.common.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityManager;

import com.tencent.common.config.AppSetting;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

import java.lang.reflect.InvocationTargetException;

public class BaseApplicationImpl extends MobileQQ {

    /** Process kinds the plug-in compares against; 2 is the qzone process, where this plug-in runs. */
    public static final int PROCESS_QZONE = 2;

    public static BaseApplicationImpl application;
    public static BaseApplicationImpl sApplication;
    public static int processType = PROCESS_QZONE;
    public static int sProcessId = PROCESS_QZONE;
    public static int h = PROCESS_QZONE;
    public static long sLaunchTime = SystemClock.uptimeMillis();

    @Override
    public void onCreate() {
        application = this;
        sApplication = this;
        MobileQQ.sMobileQQ = this;
        if (MobileQQ.processName == null) {
            MobileQQ.processName = getProcessName();
        }
        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        AppSetting.accessibilityEnabled = am != null && am.isEnabled() && am.isTouchExplorationEnabled();
        super.onCreate();
        loadPlugin();
    }

    /**
     * Loads the plug-in as the host does, by class name: its life's onLoad, then its runtime, then
     * the feed and album environments. A class that isn't in the build is skipped.
     */
    private void loadPlugin() {
        Class<?> life = pluginClass("unnamed.QzonePluginLife");
        Class<?> runtime = pluginClass("com.syteria.app.QZoneAppInterface");
        Class<?> feed = pluginClass("com.syteria.proxy.feedcomponent.FeedInitialize");
        Class<?> album = pluginClass("com.syteria.album.AlbumEnvInitializer");
        try {
            if (life != null) {
                life.getMethod("onLoad").invoke(life.getDeclaredConstructor().newInstance());
            }
            if (runtime != null) {
                AppRuntime appRuntime = (AppRuntime) runtime.getDeclaredConstructor().newInstance();
                setAppRuntime(appRuntime);
                runtime.getMethod("onCreate", Bundle.class).invoke(appRuntime, (Object) null);
            }
            if (feed != null) {
                feed.getMethod("init", Context.class, Application.class).invoke(null, this, this);
            }
            if (album != null) {
                album.getMethod("initEnvironments").invoke(null);
            }
        } catch (InvocationTargetException e) {
            throw new RuntimeException("plug-in start failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("plug-in start failed", e);
        }
    }

    private static Class<?> pluginClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static BaseApplicationImpl getApplication() {
        return sApplication;
    }

    public static BaseApplicationImpl getInstance() {
        return sApplication;
    }

    public static BaseApplicationImpl a() {
        return sApplication;
    }
}
