package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend feed list's source, one for the whole app so that a reopened friend feed page finds
 * the feeds it last showed. It pages through the active feeds and keeps the rows the list changed.
 */
public class FriendFeedDataManager extends FeedGiftManager {
    private static FriendFeedDataManager instance;

    private FriendFeedDataManager() {
        super(CMD_ACTIVE_FEEDS, 0L, null);
    }

    public static synchronized FriendFeedDataManager getInstance() {
        if (instance == null) {
            instance = new FriendFeedDataManager();
        }
        return instance;
    }

    /**
     * The friend feed list loads its next page before the user reaches its end.
     */
    public boolean isPreloadEnabled() {
        return true;
    }

    /**
     * Shows the kept feeds again on the main thread; callable from any thread.
     */
    public void reloadData() {
        loadFromCache();
    }

    /**
     * Replaces the kept feed with the same feed key by feed; with notify the list shows the
     * change.
     */
    public void updateFeed(BusinessFeedData feed, boolean notify) {
        List feeds = getFeedList();
        String key = feed.getFeedCommInfo().feedskey;
        for (int i = 0; i < feeds.size(); i++) {
            BusinessFeedData item = (BusinessFeedData) feeds.get(i);
            if (key != null && key.equals(item.getFeedCommInfo().feedskey)) {
                feeds.set(i, feed);
                break;
            }
        }
        if (notify) {
            deliver(new ArrayList(feeds), false);
        }
    }
}
