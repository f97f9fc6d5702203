/*
 * Sends log calls at five levels to a pluggable Logger2, or, when none is set, to android.util.Log
 * at the matching level. The delegate is one static field shared by every caller and read afresh
 * on each call, so setDelegate takes effect on the next call and setDelegate(null) sends logging
 * back to android.util.Log. Each two-argument overload forwards to its three-argument partner with
 * a null Throwable.
 */
package unnamed;

import android.util.Log;

public class LogUtil {
    public static final String WNS_PACKAGE_NAME = "com.tencent.wns";
    public static final String SHOW_ON_DEVICE_TAG = "ShowOnDevice";
    /**
     * Package-private, so classes in this package can also assign it directly without going
     * through setDelegate.
     */
    static Logger2 delegate;

    public static void setDelegate(Logger2 value) {
        delegate = value;
    }

    public static Logger2 getDelegate() {
        return delegate;
    }

    /**
     * Every call is logged, to the delegate or else to android.util.Log.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        if (delegate != null)
            delegate.verbose(tag, msg, tr);
        else
            Log.v(tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (delegate != null)
            delegate.debug(tag, msg, tr);
        else
            Log.d(tag, msg, tr);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (delegate != null)
            delegate.info(tag, msg, tr);
        else
            Log.i(tag, msg, tr);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (delegate != null)
            delegate.warn(tag, msg, tr);
        else
            Log.w(tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (delegate != null)
            delegate.error(tag, msg, tr);
        else
            Log.e(tag, msg, tr);
    }

}
