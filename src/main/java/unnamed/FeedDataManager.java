package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

/**
 * A feed list's source that keeps the list it loaded, so the list's adapter can hand back its
 * changes and mark the feeds it showed.
 */
public abstract class FeedDataManager extends FeedStateInfo {
    /**
     * The adapter's list after it changed it; the kept list becomes that list.
     */
    public abstract void updateFeeds(List feeds);

    /**
     * The adapter showed the feed.
     */
    public abstract void markFeedShown(BusinessFeedData feed);
}
