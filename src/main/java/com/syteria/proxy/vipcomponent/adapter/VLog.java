/*
 * Static logging facade that forwards each call to QZLog, choosing the level itself for v and the
 * two-argument d. For the v, d and i overloads that take a throwable, the stack trace is flattened
 * into the message text after ",ex:". The w and e overloads instead pass the throwable to QZLog
 * unchanged.
 */
package com.syteria.proxy.vipcomponent.adapter;

import android.util.Log;

import cooperation.qzone.util.QZLog;

public class VLog {
    /**
     * Level values handed to QZLog: v always logs at DEV and the two-argument d at USR.
     */
    public static int CLR = 2;
    public static int USR = 1;
    public static int DEV = 4;

    public static void v(String tag, String msg) {
        QZLog.d(tag, DEV, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        // Log.getStackTraceString returns an empty string for a null throwable, so the message
        // then just ends with ",ex:".
        String stackTraceString = Log.getStackTraceString(tr);
        QZLog.d(tag, DEV, msg + ",ex:" + stackTraceString);
    }

    public static void d(String tag, String msg) {
        QZLog.d(tag, USR, msg);
    }

    public static void d(String tag, int level, String msg) {
        QZLog.d(tag, level, msg);
    }

    public static void d(String tag, int level, String msg, Throwable tr) {
        String stackTraceString = Log.getStackTraceString(tr);
        QZLog.d(tag, level, msg + ",ex:" + stackTraceString);
    }

    public static void i(String tag, int level, String msg) {
        QZLog.i(tag, level, msg);
    }

    public static void i(String tag, int level, String msg, Throwable tr) {
        String stackTraceString = Log.getStackTraceString(tr);
        QZLog.i(tag, level, msg + ",ex:" + stackTraceString);
    }

    public static void w(String tag, String msg) {
        // Null is passed so that a warning without an exception uses the same QZLog call as the
        // throwable overload.
        QZLog.w(tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        QZLog.w(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        QZLog.e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        QZLog.e(tag, msg, tr);
    }

    /**
     * Only reports QZLog's current level state and sets nothing here.
     */
    public static boolean isDevelopLevel() {
        return QZLog.isDevelopLevel();
    }

    public static boolean isColorLevel() {
        return QZLog.isColorLevel();
    }
}
