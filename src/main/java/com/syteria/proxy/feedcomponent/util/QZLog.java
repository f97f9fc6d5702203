/*
 * Forwards logging calls to FLog under the caller's tag: debug calls go to FLog.error, info calls
 * go to FLog.info, and integer code arguments are not passed on.
 */
package com.syteria.proxy.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;

import mqq.app.MobileQQ;

public class QZLog {
    public QZLog() {
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Returns a fixed true, so callers that check it before logging always go ahead.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Debug text is written through FLog.error, not through a debug level.
     */
    public static void debug(String tag, String text) {
        FLog.error(tag, text);
    }

    public static void debugWithThrowable(String tag, String text, Throwable tr) {
        FLog.error(tag, text, tr);
    }

    public static void debugWithException(String tag, String text, Throwable tr) {
        FLog.error(tag, text, tr);
    }

    public static void info(String tag, String text) {
        FLog.info(tag, text);
    }

    public static void infoWithCode(String tag, int code, String text) {
        FLog.info(tag, text);
    }

    /**
     * Error output goes to FLog.error; the code argument is dropped here and in infoWithCode.
     */
    public static void errorWithCode(String tag, int code, String text) {
        FLog.error(tag, text);
    }
}
