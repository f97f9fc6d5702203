// Stand-in for the host app (com.tencent.qphone.base.util.QLog): the host's log, written to android.util.Log.
package com.tencent.qphone.base.util;

import android.util.Log;

public class QLog {

    public static final int DEV = 4;
    public static final int CLR = 2;
    public static final int USR = 1;

    public static boolean isColorLevel() {
        return true;
    }

    public static boolean isDevelopLevel() {
        return Log.isLoggable("QLog", Log.DEBUG);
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

    public static void i(String tag, int level, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, int level, String msg, Throwable tr) {
        Log.i(tag, String.valueOf(msg), tr);
    }

    public static void w(String tag, int level, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, int level, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, int level, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, int level, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, int level, Throwable tr, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msgs) {
            sb.append(o);
        }
        Log.e(tag, sb.toString(), tr);
    }
}
