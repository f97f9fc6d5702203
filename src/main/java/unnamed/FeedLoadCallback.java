package unnamed;

/**
 * Told when a feed load starts and ends, so the screen can show its progress while the load runs.
 */
public interface FeedLoadCallback {
    void showProgress();

    void hideProgress();

    boolean isProgressShowing();
}
