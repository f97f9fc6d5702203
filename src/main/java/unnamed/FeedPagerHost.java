package unnamed;

/**
 * A title bar host that also follows the title bar's alpha as the list scrolls.
 */
public interface FeedPagerHost extends BaseHost {
    void setAlpha(int alpha);
}
