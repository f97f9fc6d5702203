package unnamed;

/**
 * Logger shared by the decoder probe and the progress trackers; each level goes to MediaLogger.
 */
public class DecoderProbeLogger {
    private static final DecoderProbeLogger INSTANCE = new DecoderProbeLogger();

    public static DecoderProbeLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        MediaLogger.log((String) null, MediaLogger.MODE_NONE, MediaLogger.LEVEL_DEBUG, tag, message, new Object[0]);
    }

    public void info(String tag, String message) {
        MediaLogger.log((String) null, MediaLogger.MODE_NONE, MediaLogger.LEVEL_INFO, tag, message, new Object[0]);
    }

    public void error(String tag, String message) {
        MediaLogger.log((String) null, MediaLogger.MODE_NONE, MediaLogger.LEVEL_ERROR, tag, message, new Object[0]);
    }
}
