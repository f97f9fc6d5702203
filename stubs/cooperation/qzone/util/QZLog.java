// Stand-in for the host app (cooperation.qzone.util.QZLog): the host's log, written to android.util.Log.
package cooperation.qzone.util;

import android.util.Log;

public class QZLog {

    public static boolean isColorLevel() {
        return true;
    }

    public static boolean isDevelopLevel() {
        return false;
    }

    public static boolean isLoggable() {
        return true;
    }

    private static String join(Object... args) {
        if (args == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : args) {
            if (o instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) o));
            } else {
                sb.append(o);
            }
        }
        return sb.toString();
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static void d(String tag, int level, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, int level, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }

    public static void d(String tag, int level, Object... args) {
        Log.d(tag, join(args));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, int level, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, int level, String msg, Throwable tr) {
        Log.i(tag, String.valueOf(msg), tr);
    }

    public static void i(String tag, int level, Object... args) {
        Log.i(tag, join(args));
    }

    public static void w(Throwable tr) {
        Log.w("QZLog", tr);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void w(String tag, int level, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, int level, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void w(String tag, int level, Object... args) {
        Log.w(tag, join(args));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, int level, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, int level, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, int level, Throwable tr, Object... args) {
        Log.e(tag, join(args), tr);
    }

    public static void e(String tag, int level, Object... args) {
        Log.e(tag, join(args));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String tag, int level, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logVerbose(String tag, int level, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
