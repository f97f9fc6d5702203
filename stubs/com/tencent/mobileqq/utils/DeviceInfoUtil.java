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

    /** The IMEI is not read either; the caller's default comes back. */
    public static String getIMEI(String defaultValue) {
        return defaultValue;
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

    /** Memory the process with this pid holds (its total PSS), in bytes. */
    public static long getProcessMemory(int pid) {
        ActivityManager am = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        return am.getProcessMemoryInfo(new int[] { pid })[0].getTotalPss() * 1024L;
    }

    /** Available memory in bytes. */
    public static long getAvailableMemory() {
        return memoryInfo().availMem;
    }
}
