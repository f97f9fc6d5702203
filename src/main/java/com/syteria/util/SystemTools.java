package com.syteria.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Process;

import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.util.ProcessUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers whether apps are installed, from a cache that init() keeps fresh by listening for
 * packages being added and removed; cleanUp() stops listening.
 */
public class SystemTools {
    private static final Map<String, Boolean> installed = new HashMap<String, Boolean>();
    private static BroadcastReceiver packageReceiver;

    public static synchronized void init() {
        if (packageReceiver != null) {
            return;
        }
        packageReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                synchronized (SystemTools.class) {
                    installed.clear();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        BaseApplication.getContext().registerReceiver(packageReceiver, filter);
    }

    public static synchronized void cleanUp() {
        if (packageReceiver != null) {
            BaseApplication.getContext().unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
        installed.clear();
    }

    public static synchronized boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        Boolean known = installed.get(packageName);
        if (known != null) {
            return known;
        }
        boolean result;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        if (packageReceiver != null) {
            installed.put(packageName, result);
        }
        return result;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /**
     * Ends the live-video plug-in's process of this app, when it runs.
     */
    public static void killPluginProcess() {
        ActivityManager am = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (ProcessUtils.isQzoneLive(info.processName)) {
                Process.killProcess(info.pid);
            }
        }
    }

    /**
     * Asks the VM to give back the memory that cleared caches held.
     */
    public static void releaseMemory() {
        Runtime.getRuntime().gc();
    }
}
