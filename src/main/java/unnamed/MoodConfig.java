package unnamed;

/**
 * The mood list's source: one user's feeds, paged like the home page's. The static fields hold
 * the follow guide that the list shows above older moods: whether it is on, its title, summary
 * and the link its title opens, its mode (0 for the follow memory card, report id 114; 1 for
 * the friend memory card, 113; each with its own close time) and the feed time before which it
 * shows.
 */
public class MoodConfig extends FeedGiftManager {
    public static boolean enabled;
    public static String title;
    public static String summary;
    public static String tipUrl;
    public static int mode;
    public static long guideTime;

    private MoodConfig(long uin) {
        super(CMD_HOST_FEEDS, uin, null);
    }

    public static MoodConfig create(long uin) {
        return new MoodConfig(uin);
    }

    /**
     * Drops the kept moods; the next refresh starts from the newest.
     */
    public void reset() {
        clear();
    }
}
