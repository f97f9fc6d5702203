/*
 * Routes React Native's LoggingDelegate calls into QZLog, prefixing every tag with
 * "[ReactNative]". Verbose calls pass level 4 to QZLog.d. Debug calls are emitted only while
 * QZLog.isColorLevel() is true. wtf is logged as a warning. The priority-based log method discards
 * its message.
 */
package com.syteria.react.util;

import com.facebook.common.logging.LoggingDelegate;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class QzoneRNLogDelegate implements LoggingDelegate {
    public QzoneRNLogDelegate() {
        // Reference MobileQQ when class verification is enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void setMinimumLoggingLevel(int level) {
        QZLog.d("[ReactNative]", 1, "QzoneRNLog min log level is " + level);
    }

    public int getMinimumLoggingLevel() {
        // This returns 6 under color level and 3 otherwise. isLoggable applies its own separate
        // rule: the level must be at least 5 and color level must be on. So with color level off,
        // no level counts as loggable even though the minimum reported is 3.
        if (QZLog.isColorLevel()) {
            return 6;
        }
        return 3;
    }

    public boolean isLoggable(int level) {
        return level >= 5 && QZLog.isColorLevel();
    }

    /**
     * The empty body drops messages sent through the generic priority entry point.
     */
    public void log(int priority, String tag, String message) {
    }

    public void v(String tag, String message) {
        QZLog.d("[ReactNative]" + tag, 4, message);
    }

    public void v(String tag, String message, Throwable t) {
        QZLog.d("[ReactNative]" + tag, 4, message, t);
    }

    public void d(String tag, String message) {
        if (QZLog.isColorLevel()) {
            QZLog.d("[ReactNative]" + tag, QZLog.isColorLevel() ? 2 : 4, message);
        }
    }

    public void d(String tag, String message, Throwable t) {
        if (QZLog.isColorLevel()) {
            // The Throwable is concatenated into the message text, so only its toString appears,
            // not a separate exception argument.
            QZLog.d("[ReactNative]" + tag, QZLog.isColorLevel() ? 2 : 4, message + " exception:" + t);
        }
    }

    public void i(String tag, String message) {
        QZLog.i("[ReactNative]" + tag, message);
    }

    public void i(String tag, String message, Throwable t) {
        QZLog.i("[ReactNative]" + tag, 1, message, t);
    }

    public void w(String tag, String message) {
        QZLog.w("[ReactNative]" + tag, message);
    }

    public void w(String tag, String message, Throwable t) {
        QZLog.w("[ReactNative]" + tag, message, t);
    }

    public void e(String tag, String message) {
        QZLog.e("[ReactNative]" + tag, message);
    }

    public void e(String tag, String message, Throwable t) {
        QZLog.e("[ReactNative]" + tag, message, t);
    }

    public void wtf(String tag, String message) {
        QZLog.w("[ReactNative]" + tag, message);
    }

    public void wtf(String tag, String message, Throwable t) {
        QZLog.w("[ReactNative]" + tag, message, t);
    }
}
