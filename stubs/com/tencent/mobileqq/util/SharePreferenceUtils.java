// Stand-in for the host app (com.tencent.mobileqq.util.SharePreferenceUtils): string values kept in the app's shared preferences.
package com.tencent.mobileqq.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("share_preference_utils", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return getString(context, key);
    }

    public static void setValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** The downloaded file path saved for appId. */
    public static String getDownloadPath(Context context, String appId) {
        return prefs(context).getString("download_path_" + appId, null);
    }
}
