package com.syteria.proxy.feedcomponent;

/**
 * Where FLog sends the feed component's log lines once FeedGlobalEnv.init has installed one.
 */
public interface Log {

    void debug(String tag, String msg, Throwable tr);

    void info(String tag, String msg, Throwable tr);

    void warn(String tag, String msg, Throwable tr);

    void warnWithLevel(String tag, String msg, Throwable tr);

    void error(String tag, String msg, Throwable tr);

    void errorWithLevel(String tag, String msg, Throwable tr);
}
