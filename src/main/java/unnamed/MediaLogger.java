/*
 * Builds log lines prefixed with "[fileName]" and sends them to an installed LogWriter if one is
 * set. When none is set and QZLog.isLogEnabled() is true, they go to android.util.Log instead. Its
 * own level constants are translated separately for each destination. The info, warn and
 * warnThrowable helpers pass a null file name and no arguments, so their text is printed as-is and
 * always starts with "[null]".
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.syteria.util.QZLog;

import java.util.MissingFormatArgumentException;

/**
 * 媒体播放器日志工具
 */
public class MediaLogger {
    /**
     * Value for the mode argument of log, which log itself never reads.
     */
    public static final int MODE_NONE = 0;
    /**
     * Only these six level values are translated. Any other level reaches Android's Log with
     * priority 0 and is dropped by the custom logger.
     */
    public static final int LEVEL_ERROR = 10;
    public static final int LEVEL_WARN = 20;
    public static final int LEVEL_INFO = 30;
    public static final int LEVEL_DETAIL = 40;
    public static final int LEVEL_DEBUG = 50;
    public static final int LEVEL_VERBOSE = 60;

    /**
     * Plain static field, not volatile. Once non-null, it receives all output in place of
     * Android's Log.
     */
    private static LogWriter customLogger = null;

    public static void setCustomLogger(LogWriter writer) {
        customLogger = writer;
    }

    /**
     * Prefixes "[fileName]", which reads "[null]" when fileName is null. With no args the format
     * is used verbatim, so a '%' in it is harmless; otherwise String.format applies. A custom
     * logger, when set, receives every message regardless of QZLog.isLogEnabled(). Any exception is printed
     * and swallowed, never thrown.
     */
    public static void log(String fileName, int mode, int level, String tag, String format, Object... args) {
        try {
            String message = "[" + fileName + "]" + (args == null || args.length == 0 ? format : String.format(format, args));
            if (customLogger != null) {
                dispatchToCustomLogger(level, tag, message);
            } else if (QZLog.isLogEnabled()) {
                Log.println(toAndroidLevel(level), tag, message);
            }
        } catch (MissingFormatArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int toAndroidLevel(int level) {
        switch (level) {
            case LEVEL_WARN:
                return Log.WARN;
            case LEVEL_INFO:
            case LEVEL_DETAIL:
                return Log.INFO;
            case LEVEL_DEBUG:
                return Log.DEBUG;
            case LEVEL_VERBOSE:
                return Log.VERBOSE;
            case LEVEL_ERROR:
                return Log.ERROR;
            default:
                return 0;
        }
    }

    /**
     * A level not in the switch matches no case, so the message is silently discarded.
     */
    private static void dispatchToCustomLogger(int level, String tag, String message) {
        switch (level) {
            case LEVEL_WARN:
                customLogger.warn(tag, message);
                break;
            case LEVEL_INFO:
            case LEVEL_DETAIL:
                customLogger.info(tag, message);
                break;
            case LEVEL_DEBUG:
                customLogger.debug(tag, message);
                break;
            case LEVEL_VERBOSE:
                customLogger.verbose(tag, message);
                break;
            case LEVEL_ERROR:
                customLogger.error(tag, message);
                break;
        }
    }

    /**
     * Logs at LEVEL_DETAIL, which both destinations treat as info; the return value is always 0.
     */
    public static int info(String tag, String message) {
        log((String) null, MODE_NONE, LEVEL_DETAIL, tag, message, new Object[0]);
        return 0;
    }

    public static int warnThrowable(String tag, Throwable th) {
        return warnThrowableWithMessage(tag, th, "");
    }

    /**
     * Produces "message\n" followed by the stack trace. An empty message drops the first part and
     * a null throwable drops the second, so with both missing only "[null]" is logged.
     */
    public static int warnThrowableWithMessage(String tag, Throwable th, String message) {
        String logMessage = "";
        if (!TextUtils.isEmpty(message)) {
            logMessage = message + "\n";
        }

        if (th != null) {
            logMessage += Log.getStackTraceString(th);
        }

        log((String) null, MODE_NONE, LEVEL_WARN, tag, logMessage, new Object[0]);
        return 0;
    }

    public static int warn(String tag, String message) {
        log((String) null, MODE_NONE, LEVEL_WARN, tag, message, new Object[0]);
        return 0;
    }
}
