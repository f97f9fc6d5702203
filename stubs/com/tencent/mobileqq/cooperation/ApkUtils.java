// Stand-in for the host app (com.tencent.mobileqq.cooperation.ApkUtils): whether an app is installed on this device.
package com.tencent.mobileqq.cooperation;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkUtils {

    @SuppressWarnings("deprecation")
    public static boolean isAppInstalled(String packageName, Context context) {
        if (packageName == null || context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
