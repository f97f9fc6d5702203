/*
 * Reports a ResultChannel request's outcome: the NetResponse on failure, plus a feed item and a
 * position on success.
 */
package unnamed;

public interface FeedRequestCallback {
    void onFailed(ResultChannel resultChannel, NetResponse response);

    void onSucceed(ResultChannel resultChannel, NetResponse response, AbstractFeedItem feedItem, int position);
}
