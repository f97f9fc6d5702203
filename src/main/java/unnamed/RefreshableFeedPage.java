package unnamed;

/**
 * A pager page that reloads its feeds when its tab is tapped again.
 */
public interface RefreshableFeedPage {
    void onFeedLoaded();
}
