/*
 * Small helpers for parsing integers, reading a stack frame's file name and tidying separator
 * text.
 */
package unnamed;

import android.text.TextUtils;

public class Utils {
    private static final String TAG = "Utils";
    private static final String FILE_NAME = "Utils.java";

    /**
     * Null or empty text yields defaultValue, as does text Integer.parseInt rejects, such as "1.5"
     * or " 12". A rejection is also logged as a warning with its stack trace.
     */
    public static int parseIntOrDefault(String str, int defaultValue) {
        try {
            return TextUtils.isEmpty(str) ? defaultValue : Integer.parseInt(str);
        } catch (NumberFormatException e) {
            MediaLogger.warnThrowable(TAG, e);
            return defaultValue;
        }
    }

    public static String getCallerFileName() {
        return Thread.currentThread().getStackTrace()[2].getFileName();
    }

    /**
     * Each ";(" becomes two spaces and every ")" is dropped, so "a;(b)" gives "a  b". Null or
     * empty input gives "".
     */
    public static String cleanSeparators(String str) {
        return !TextUtils.isEmpty(str) ? str.replace(";(", "  ").replace(")", "") : "";
    }
}
