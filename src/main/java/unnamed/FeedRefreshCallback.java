/*
 * Reports when a load starts and ends, and answers whether one is running.
 */
package unnamed;

public interface FeedRefreshCallback {
    void onLoadEnd();
    void onLoadStart();
    boolean isLoading();
}
