/*
 * Decides whether React Native may use the X5 V8 path and whether the dev bundle switch is on.
 * isReactV8Enabled runs its checks in a fixed order: X5 so presence, local override, Android
 * version blocklist, server switch, then TBS version against the minimum. The first failing check
 * logs a warning and returns false.
 */
package com.syteria.react.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.bitapp.BitAppAbilityUtils;
import com.tencent.bitapp.preDownload.RNPreLoader;
import com.tencent.smtt.sdk.QbSdk;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public final class ReactConfig {
    public ReactConfig() {
        // Reference MobileQQ when class verification is enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static boolean isReactV8Enabled(Context context) {
        if (!RNPreLoader.isX5SoExist()) {
            QZLog.w("ReactConfig", "X5 So not existed.");
            return false;
        } else if (LocalConfig.getBoolean("Qzone.React.UseLocalConfig", false)) {
            QZLog.i("ReactConfig", 1, "force use v8.");
            return LocalConfig.getBoolean("Qzone.React.EnableV8", true);
        } else if (!isAndroidVersionAllowed()) {
            QZLog.w("ReactConfig", "X5RN not in android sdk range.");
            return false;
        } else if (!(QzoneConfig.getInstance().getConfig("QZoneSetting", "ReactEnableV8", 1) == 1)) {
            QZLog.w("ReactConfig", "X5RN is disabled by server.");
            return false;
        } else if (!(QbSdk.getTbsVersion(context) >= BitAppAbilityUtils.getMinTbsVersion())) {
            QZLog.w("ReactConfig", "X5RN: not supported version.");
            return false;
        } else {
            return true;
        }
    }

    public static boolean isDevBundleOn() {
        // Only the exact string "on" enables the dev bundle. A missing key reads as empty and
        // yields false.
        return "on".equals(LocalMultiProcConfig.getString("Qzone.React.DevBundleOn", ""));
    }

    static boolean isAndroidVersionAllowed() {
        String checkSkipDisableAndroidVerConfig = QzoneConfig.getInstance().getConfig("QZoneSetting", "X5RNDisableAndroidVer", "16,17,24,25,26,27");
        // This is a substring test on the raw config string. With the default "16,17,24,25,26,27",
        // SDK 24 is found and blocked, while SDK 28 passes. An empty config allows every version.
        return TextUtils.isEmpty(checkSkipDisableAndroidVerConfig) || TextUtils.isEmpty(checkSkipDisableAndroidVerConfig) || !checkSkipDisableAndroidVerConfig.contains("" + Build.VERSION.SDK_INT);
    }
}
