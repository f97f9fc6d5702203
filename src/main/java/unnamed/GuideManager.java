package unnamed;

/**
 * The first-use guide of the friend feed page (the plus button's guide): its type is its show
 * limit as configured through FeedGuideStore (0 for none), and it counts as shown once it was
 * shown that often.
 */
public class GuideManager {
    private static final GuideManager instance = new GuideManager();

    public static GuideManager getInstance() {
        return instance;
    }

    public int getGuideType() {
        return PreferenceHelper.getInt(FeedGuideStore.PLUS_RABBIT_GUIDE_KEY + FeedGuideStore.NEED_SHOW_TIME_SUFFIX, 0);
    }

    public boolean isGuideShown() {
        return !FeedGuideStore.shouldShowGuide(FeedGuideStore.PLUS_RABBIT_GUIDE_KEY);
    }
}
