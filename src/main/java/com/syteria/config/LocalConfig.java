package com.syteria.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qphone.base.util.BaseApplication;

/**
 * The plug-in's local settings in SharedPreferences: one file for the device, and one per account
 * for the calls that pass a uin.
 */
public class LocalConfig {
    private static final String NAME = "QZ_setting";

    public static SharedPreferences getPreferences(String name) {
        return BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(long uin) {
        return getPreferences(NAME + "_" + uin);
    }

    private static SharedPreferences prefs() {
        return getPreferences(NAME);
    }

    public static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    public static int getInt(String key, int def) { return prefs().getInt(key, def); }
    public static int getInt(String key, int def, long uin) { return getPreferences(uin).getInt(key, def); }
    public static int getIntConfig(String key, int def, long uin) { return getInt(key, def, uin); }
    public static void putInt(String key, int value) { prefs().edit().putInt(key, value).apply(); }
    public static void putInt(String key, int value, long uin) { getPreferences(uin).edit().putInt(key, value).apply(); }
    public static void putIntConfig(String key, int value, long uin) { putInt(key, value, uin); }
    /** A mark the account's own screens keep (the operation mood page puts 1 when it publishes). */
    public static void putUserValue(int value, long uin) { putInt("user_value", value, uin); }

    public static long getLong(String key, long def) { return prefs().getLong(key, def); }
    public static long getLong(String key, long def, long uin) { return getPreferences(uin).getLong(key, def); }
    public static void putLong(String key, long value) { prefs().edit().putLong(key, value).apply(); }
    public static void putLong(String key, long value, long uin) { getPreferences(uin).edit().putLong(key, value).apply(); }
    public static void put(String key, long value, long uin) { putLong(key, value, uin); }
    public static void saveRefreshTime(String key, long time, long uin) { putLong(key, time, uin); }

    public static boolean getBool(String key, boolean def) { return prefs().getBoolean(key, def); }
    public static boolean getBoolean(String key, boolean def) { return getBool(key, def); }
    public static void putBool(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); }
    public static void putBoolean(String key, boolean value) { putBool(key, value); }

    public static String getString(String key, String def) { return prefs().getString(key, def); }
    public static String getString(String key, String def, long uin) { return getPreferences(uin).getString(key, def); }
    public static void putString(String key, String value) { prefs().edit().putString(key, value).apply(); }
    public static void putString(String key, String value, long uin) { getPreferences(uin).edit().putString(key, value).apply(); }

    public static void remove(String key) { prefs().edit().remove(key).apply(); }
    public static void remove(String key, long uin) { getPreferences(uin).edit().remove(key).apply(); }
}
