/*
 * Adapts the Log interface onto QZLog's static methods, so log calls through Log reach QZLog.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.Log;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public final class QZLogAdapter implements Log {

    @Override
    public void errorWithLevel(String s, String s1, Throwable throwable) {
        // The four leveled methods (errorWithLevel, warnWithLevel, debug, info) all pass the fixed
        // level 2 as QZLog's second argument.
        QZLog.errorWithLevel(s, 2, s1, throwable);
    }

    @Override
    public void warnWithLevel(String s, String s1, Throwable throwable) {
        QZLog.warnWithLevel(s, 2, s1, throwable);
    }

    @Override
    public void debug(String s, String s1, Throwable throwable) {
        QZLog.d(s, 2, s1, throwable);
    }

    @Override
    public void info(String s, String s1, Throwable throwable) {
        QZLog.i(s, 2, s1, throwable);
    }

    @Override
    public void error(String s, String s1, Throwable throwable) {
        // error and warn go to QZLog's calls that take no level, so these two carry no level
        // value.
        QZLog.error(s, s1, throwable);
    }

    @Override
    public void warn(String s, String s1, Throwable throwable) {
        QZLog.warn(s, s1, throwable);
    }

    public QZLogAdapter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
