package com.syteria.util;

import android.util.Log;

/**
 * The plug-in's log: every call goes to android.util.Log under the caller's tag. Callers name the
 * same calls several ways (i/info/log/logInfo, e/error/logError, ...); each name is the same call.
 * The int argument is the host's log level (1 develop, 2 color, 4 user); it picks no output of its
 * own, so all levels are written.
 */
public class QZLog {

    public static boolean isColorLevel() { return true; }
    public static boolean isLoggable() { return true; }
    public static boolean isDebugEnabled() { return true; }
    public static boolean isLogEnabled() { return true; }
    public static boolean isEnabled() { return true; }
    public static boolean isVerboseEnabled() { return true; }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void i(String tag, int level, String msg) { i(tag, msg); }
    public static void i(String tag, int level, String msg, Throwable tr) { Log.i(tag, String.valueOf(msg), tr); }
    public static void info(String tag, String msg) { i(tag, msg); }
    public static void info(String tag, int level, String msg) { i(tag, msg); }
    public static void log(String tag, String msg) { i(tag, msg); }
    public static void log(String tag, int level, String msg) { i(tag, msg); }
    public static void logInfo(String tag, String msg) { i(tag, msg); }
    public static void logInfo(String tag, int level, String msg) { i(tag, msg); }
    public static void logWithLevel(String tag, int level, String msg) { i(tag, msg); }
    public static void logMessage(String tag, String msg) { i(tag, msg); }
    public static void logDetail(String tag, String msg) { i(tag, msg); }
    public static void print(String tag, int level, String msg) { i(tag, msg); }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void trace(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public static void logVerbose(String tag, int level, String msg) { trace(tag, msg); }
    public static void d(String tag, int level, String msg) { d(tag, msg); }
    public static void d(String tag, String msg, Throwable tr) { Log.d(tag, String.valueOf(msg), tr); }
    public static void d(String tag, int level, String msg, Throwable tr) { Log.d(tag, String.valueOf(msg), tr); }
    public static void debug(String tag, String msg) { d(tag, msg); }
    public static void debug(String tag, int level, String msg) { d(tag, msg); }
    public static void logDebug(String tag, int level, String msg) { d(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg, Throwable tr) { Log.w(tag, String.valueOf(msg), tr); }
    public static void warn(String tag, String msg) { w(tag, msg); }
    public static void warn(String tag, String msg, Throwable tr) { w(tag, msg, tr); }
    public static void warnWithLevel(String tag, int level, String msg, Throwable tr) { w(tag, msg, tr); }
    public static void logWarn(String tag, String msg) { w(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void e(String tag, int level, String msg) { e(tag, msg); }
    public static void e(String tag, String msg, Throwable tr) { Log.e(tag, String.valueOf(msg), tr); }
    public static void e(Throwable tr) { e("QZLog", "", tr); }
    public static void error(String tag, String msg) { e(tag, msg); }
    public static void error(String tag, String msg, Throwable tr) { e(tag, msg, tr); }
    public static void errorWithLevel(String tag, int level, String msg, Throwable tr) { e(tag, msg, tr); }
    public static void logError(String tag, String msg) { e(tag, msg); }
    public static void logError(String tag, int level, String msg) { e(tag, msg); }
    public static void logError(String tag, String msg, Throwable tr) { e(tag, msg, tr); }
    public static void logThrowable(String tag, String msg, Throwable tr) { e(tag, msg, tr); }
    public static void logException(String tag, String msg, Throwable tr) { e(tag, msg, tr); }
    public static void logException(Throwable tr) { e(tr); }
    public static void printException(Throwable tr) { e(tr); }
    public static void printStackTrace(Throwable tr) { e(tr); }
    public static void logError(Throwable tr) { e(tr); }
    public static void log(String msg) { i("QZLog", msg); }

    public static void log(String tag, int level, String msg, String detail) { i(tag, msg + " " + detail); }
    public static void w(String tag, int level, String msg) { w(tag, msg); }
    public static void warnWithLevel(String tag, int level, String msg) { w(tag, msg); }
    public static void error(String tag, int level, String msg) { e(tag, msg); }
    public static void errorWithLevel(String tag, int level, String msg) { e(tag, msg); }
    public static void exception(String tag, String msg, Throwable tr) { e(tag, msg, tr); }

    public static String getStackTraceString(Throwable tr) { return Log.getStackTraceString(tr); }
    public static String getStackTrace(Throwable tr) { return getStackTraceString(tr); }
}
