package unnamed;

/**
 * Keys of the extras the feed screens put into the intents they start.
 */
public class IntentConstants {
    /**
     * The comment count of the feed a forward starts from.
     */
    public static final String INTENT_KEY_FEEDS_COMMENTCOUNT = "feeds_commentcount";
}
