// Stand-in for the host app (cooperation.qzone.LocalMultiProcConfig): preferences shared between the host's processes, kept in SharedPreferences.
package cooperation.qzone;

import android.content.Context;
import android.content.SharedPreferences;

import mqq.app.MobileQQ;

public class LocalMultiProcConfig {

    private static final String DEFAULT_NAME = "QZ_Per_Config";

    private static SharedPreferences prefs(String name) {
        return MobileQQ.getContext().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    private static String uinKey(String key, long uin) {
        return key + "_" + uin;
    }

    public static boolean getBool(String key, boolean defValue) {
        return prefs(DEFAULT_NAME).getBoolean(key, defValue);
    }

    public static boolean getBool(String name, String key, boolean defValue) {
        return prefs(name).getBoolean(key, defValue);
    }

    public static void putBool(String key, boolean value) {
        prefs(DEFAULT_NAME).edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs(DEFAULT_NAME).getInt(key, defValue);
    }

    public static int getInt(String name, String key, int defValue) {
        return prefs(name).getInt(key, defValue);
    }

    public static int getInt(String key, int defValue, long uin) {
        return getInt4Uin(key, defValue, uin);
    }

    public static int getInt4Uin(String key, int defValue, long uin) {
        return prefs(DEFAULT_NAME).getInt(uinKey(key, uin), defValue);
    }

    public static void putInt(String key, int value) {
        prefs(DEFAULT_NAME).edit().putInt(key, value).apply();
    }

    public static void putInt4Uin(String key, int value, long uin) {
        prefs(DEFAULT_NAME).edit().putInt(uinKey(key, uin), value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs(DEFAULT_NAME).getLong(key, defValue);
    }

    public static long getLong(String name, String key, long defValue) {
        return prefs(name).getLong(key, defValue);
    }

    public static long getLong4Uin(String key, long defValue, long uin) {
        return prefs(DEFAULT_NAME).getLong(uinKey(key, uin), defValue);
    }

    public static void putLong(String key, long value) {
        prefs(DEFAULT_NAME).edit().putLong(key, value).apply();
    }

    public static void putLong(String name, String key, long value) {
        prefs(name).edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs(DEFAULT_NAME).getString(key, defValue);
    }

    public static String getString(String name, String key, String defValue) {
        return prefs(name).getString(key, defValue);
    }

    public static String getString4Uin(String key, String defValue, long uin) {
        return prefs(DEFAULT_NAME).getString(uinKey(key, uin), defValue);
    }

    public static void putString(String key, String value) {
        prefs(DEFAULT_NAME).edit().putString(key, value).apply();
    }

    public static void putString(String name, String key, String value) {
        prefs(name).edit().putString(key, value).apply();
    }

    public static void putString4Uin(String key, String value, long uin) {
        prefs(DEFAULT_NAME).edit().putString(uinKey(key, uin), value).apply();
    }
}
