/*
 * PlayerLogDelegate that routes player logs to QZLog with every tag prefixed by "VIDEO_LOG/".
 * Verbose logs pass only when QZLog's color level is on, and debug logs only when its develop
 * level is on. Info, warn and error always log. Prefixed tags are cached in a static map, so each
 * distinct tag string is built once and then reused. Every method returns 0.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.concurrent.ConcurrentHashMap;

public class VideoLogger implements PlayerLogDelegate {
    private static final String LOG_PREFIX = "VIDEO_LOG/";
    /**
     * The map goes from the original tag to the prefixed tag, and it is created on first use in
     * buildTag.
     */
    private static ConcurrentHashMap tagCache;

    static {
        tagCache = null;
    }

    public VideoLogger() {
    }

    private static String buildTag(String originTag) {
        if (tagCache == null) {
            tagCache = new ConcurrentHashMap();
        }
        // For example, "Player" is stored once as "VIDEO_LOG/Player", and later calls return the
        // cached string.
        if (!tagCache.containsKey(originTag)) {
            tagCache.put(originTag, LOG_PREFIX + originTag);
        }
        return (String) tagCache.get(originTag);
    }

    @Override
    public int verbose(String tag, String msg) {
        // Verbose is logged at QZLog level 2, debug at 4 and info at 1.
        if (QZLog.isColorLevel()) {
            QZLog.i(buildTag(tag), 2, msg);
        }
        return 0;
    }

    @Override
    public int verbose(String tag, String msg, Throwable tr) {
        if (QZLog.isColorLevel()) {
            QZLog.i(buildTag(tag), 2, msg, tr);
        }
        return 0;
    }

    @Override
    public int debug(String tag, String msg) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d(buildTag(tag), 4, msg);
        }
        return 0;
    }

    @Override
    public int debug(String tag, String msg, Throwable tr) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d(buildTag(tag), 4, msg, tr);
        }
        return 0;
    }

    @Override
    public int info(String tag, String msg) {
        QZLog.i(buildTag(tag), 1, msg);
        return 0;
    }

    @Override
    public int info(String tag, String msg, Throwable tr) {
        QZLog.i(buildTag(tag), 1, msg, tr);
        return 0;
    }

    @Override
    public int warn(String tag, String msg) {
        QZLog.w(buildTag(tag), msg);
        return 0;
    }

    @Override
    public int warn(String tag, String msg, Throwable tr) {
        QZLog.w(buildTag(tag), msg, tr);
        return 0;
    }

    @Override
    public int warn(String tag, Throwable tr) {
        // Only the throwable's message is logged, not its stack trace.
        QZLog.w(buildTag(tag), tr.getMessage());
        return 0;
    }

    @Override
    public int error(String tag, String msg) {
        QZLog.e(buildTag(tag), msg);
        return 0;
    }

    @Override
    public int error(String tag, String msg, Throwable tr) {
        QZLog.e(buildTag(tag), msg, tr);
        return 0;
    }
}
