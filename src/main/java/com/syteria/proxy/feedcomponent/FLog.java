/*
 * Static logging facade that sends each level either to the logger installed with setLogger or,
 * when none is set, to android.util.Log at the matching priority. The two-argument overloads pass
 * a null Throwable, and d forwards to debug, so every call ends in one of the four three-argument
 * methods.
 */
package com.syteria.proxy.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FLog {
    /**
     * Null until setLogger runs (FeedGlobalEnv.init calls it); each later call replaces it, and
     * setting null brings back the android.util.Log fallback.
     */
    static Log logger;

    public FLog() {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void setLogger(Log logger) {
        FLog.logger = logger;
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        debug(tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (logger != null) {
            logger.debug(tag, msg, tr);
        } else {
            // android.util.Log accepts a null Throwable, so the two-argument forms log only the
            // message.
            android.util.Log.d(tag, msg, tr);
        }
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (logger != null) {
            logger.info(tag, msg, tr);
        } else {
            android.util.Log.i(tag, msg, tr);
        }
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (logger != null) {
            logger.warn(tag, msg, tr);
        } else {
            android.util.Log.w(tag, msg, tr);
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (logger != null) {
            logger.error(tag, msg, tr);
        } else {
            android.util.Log.e(tag, msg, tr);
        }
    }
}
