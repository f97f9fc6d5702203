/*
 * Keeps one Logger per tag in a static map created on first use. getInstance returns the cached
 * instance, so flags set on it affect every caller that uses that tag.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.HashMap;

/**
 * 日志管理器
 *
 */
public class Logger {
    public static HashMap instances = null;
    private String tag;
    private boolean debugEnabled = false;

    private boolean traceEnabled = false;

    private Logger(String tag) {
        this.tag = tag;
    }

    public void log(String... msg) {
        // The varargs are joined with no separator and passed to the single-string overload, which
        // checks the flags again. Null or empty input becomes an empty message.
        if (msg == null || msg.length <= 0 || debugEnabled || traceEnabled) {
            StringBuilder builder = new StringBuilder();
            if (msg != null) {
                for (String m : msg) builder.append(m);
            }
            log(builder.toString());
        }
    }

    public void log(String msg) {
        if (debugEnabled || traceEnabled) {
            StringBuilder builder = new StringBuilder();
            // Output looks like [tag]message, for example [Video]started. Only debugEnabled sends
            // it to QZLog.
            builder = builder.append("[").append(this.tag).append("]").append(msg);
            String message = builder.toString();
            if (debugEnabled) {
                QZLog.i("QZLog", message);
            }
            if (traceEnabled) {
            }
        }

    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
    }

    public static Logger getInstance(String tag) {
        if (instances == null) {
            instances = new HashMap();
        }
        Logger logger = (Logger) instances.get(tag);
        if (logger == null) {
            logger = new Logger(tag);
            instances.put(tag, logger);
        }
        return logger;
    }
}
