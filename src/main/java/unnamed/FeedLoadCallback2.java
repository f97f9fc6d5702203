/*
 * A single callback method, onFeedLoaded, that takes no arguments and returns nothing.
 */
package unnamed;

public interface FeedLoadCallback2 {
    void onFeedLoaded();
}
