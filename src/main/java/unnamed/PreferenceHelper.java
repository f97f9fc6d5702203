package unnamed;

import android.content.SharedPreferences;

import com.syteria.config.LocalConfig;

/**
 * The plug-in's local settings read and written by key: the device file, or the account's file
 * for the calls that pass a uin. Both files are LocalConfig's.
 */
public class PreferenceHelper {

    public static SharedPreferences getPreferences(long uin) {
        return LocalConfig.getPreferences(uin);
    }

    public static SharedPreferences.Editor edit() {
        return LocalConfig.edit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return LocalConfig.getBoolean(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue, long uin) {
        return getPreferences(uin).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        LocalConfig.putBoolean(key, value);
    }

    public static void putBoolean(String key, boolean value, long uin) {
        getPreferences(uin).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static void setBooleanValue(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(String key, int defValue) {
        return LocalConfig.getInt(key, defValue);
    }

    public static int getInt(String key, int defValue, long uin) {
        return LocalConfig.getInt(key, defValue, uin);
    }

    public static void putInt(String key, int value) {
        LocalConfig.putInt(key, value);
    }

    public static void putInt(String key, int value, long uin) {
        LocalConfig.putInt(key, value, uin);
    }

    public static int getIntValue(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static void setIntValue(String key, int value) {
        putInt(key, value);
    }

    public static void setInt(String key, int value) {
        putInt(key, value);
    }

    public static void putIntForUin(String key, int value, long uin) {
        putInt(key, value, uin);
    }

    public static void saveFlag(String key, int value, long uin) {
        putInt(key, value, uin);
    }

    public static long getLong(String key, long defValue) {
        return LocalConfig.getLong(key, defValue);
    }

    public static long getLong(String key, long defValue, long uin) {
        return LocalConfig.getLong(key, defValue, uin);
    }

    public static void putLong(String key, long value) {
        LocalConfig.putLong(key, value);
    }

    public static void putLong(String key, long value, long uin) {
        LocalConfig.putLong(key, value, uin);
    }

    public static long getLongValue(String key, long defValue) {
        return getLong(key, defValue);
    }

    public static void setLongValue(String key, long value) {
        putLong(key, value);
    }

    public static long loadLongPref(String key, long defValue) {
        return getLong(key, defValue);
    }

    public static void saveLongPref(String key, long value) {
        putLong(key, value);
    }

    public static void setLongForUin(String key, long value, long uin) {
        putLong(key, value, uin);
    }

    public static void saveLong(String key, long value, long uin) {
        putLong(key, value, uin);
    }

    public static String getString(String key, String defValue) {
        return LocalConfig.getString(key, defValue);
    }

    public static String getString(String key, String defValue, long uin) {
        return LocalConfig.getString(key, defValue, uin);
    }

    public static void putString(String key, String value) {
        LocalConfig.putString(key, value);
    }

    public static void putString(String key, String value, long uin) {
        LocalConfig.putString(key, value, uin);
    }

    public static void setString(String key, String value, long uin) {
        putString(key, value, uin);
    }

    public static String getSetting(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void putSetting(String key, String value) {
        putString(key, value);
    }
}
