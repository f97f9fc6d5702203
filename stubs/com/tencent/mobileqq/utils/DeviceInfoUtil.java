// Stand-in for the host app (com.tencent.mobileqq.utils.DeviceInfoUtil): facts about this device; identifiers (IMEI, IMSI, MAC) are not read and come back empty.
package com.tencent.mobileqq.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.tencent.qphone.base.util.BaseApplication;

public class DeviceInfoUtil {

    public static String getIMEI() {
        return "";
    }

    public static String getIMSI() {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getHardwareModel() {
        return Build.MODEL;
    }

    public static String getHardwareMachine() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Screen diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics m = BaseApplication.getContext().getResources().getDisplayMetrics();
        double w = m.widthPixels / (double) m.xdpi;
        double h = m.heightPixels / (double) m.ydpi;
        return Math.sqrt(w * w + h * h);
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager am = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }

    /** Total memory in bytes. */
    public static long getTotalMemory() {
        return memoryInfo().totalMem;
    }

    /** Available memory in bytes. */
    public static long getAvailableMemory() {
        return memoryInfo().availMem;
    }
}
