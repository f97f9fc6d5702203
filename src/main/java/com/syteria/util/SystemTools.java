package com.syteria.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.tencent.qphone.base.util.BaseApplication;

import java.util.HashMap;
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
     * Asks the VM to give back the memory that cleared caches held.
     */
    public static void releaseMemory() {
        Runtime.getRuntime().gc();
    }
}
