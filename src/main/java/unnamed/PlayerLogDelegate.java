package unnamed;

/**
 * Where the player writes its log lines. PlayerConfig hands the one set by setLogger to every
 * player class; VideoLogger routes them to QZLog.
 */
public interface PlayerLogDelegate {

    int verbose(String tag, String msg);

    int verbose(String tag, String msg, Throwable tr);

    int debug(String tag, String msg);

    int debug(String tag, String msg, Throwable tr);

    int info(String tag, String msg);

    int info(String tag, String msg, Throwable tr);

    int warn(String tag, String msg);

    int warn(String tag, String msg, Throwable tr);

    int warn(String tag, Throwable tr);

    int error(String tag, String msg);

    int error(String tag, String msg, Throwable tr);
}
