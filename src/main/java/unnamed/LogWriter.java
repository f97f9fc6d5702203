package unnamed;

/**
 * Custom logger for MediaLogger: when set, it receives every message at its level.
 */
public interface LogWriter {
    void verbose(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message);
}
