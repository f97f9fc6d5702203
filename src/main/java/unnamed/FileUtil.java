package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small strings kept by key in the plug-in's own preferences file; a key never written reads as
 * null.
 */
public class FileUtil {
    private static final String PREFS_NAME = "qzone_file_util";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String readString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void writeString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return readString(context, key);
    }

    public static void put(Context context, String key, String value) {
        writeString(context, key, value);
    }

    public static String readPref(Context context, String key) {
        return readString(context, key);
    }

    public static void writePref(Context context, String key, String value) {
        writeString(context, key, value);
    }
}
