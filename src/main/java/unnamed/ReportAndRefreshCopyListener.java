/*
 * Reports a follow action for the feed captured at construction, then toggles its follow state
 * through the host's data factory.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ReportAndRefreshCopyListener implements FeedItemActionListener {
    ReportAndRefreshCopyListener(FeedListFragment host, BusinessFeedData feedData) {
        this.host = host;
        this.feedData = feedData;
    }
    final FeedListFragment host;
    final BusinessFeedData feedData;
    @Override
    public void onItemAction(int actionType, BusinessFeedData businessFeedData) {
        if ((feedData != null) && (feedData.getFeedCommInfo() != null)) {
            if (feedData.getFeedCommInfo().isRealTimeTTTReport()) {
                // Real-time report feeds use the map-based report. Either way, the sub-type is 50
                // when the feed is already followed and 49 otherwise.
                FeedEnv.getInstance().reportFeedActionWithMap(12, feedData.getFeedCommInfo().isFollowed ? 50 : 49, 1,
                        System.currentTimeMillis(), null, feedData, actionType, 0);
            } else {
                FeedEnv.getInstance().reportFeedAction(12, feedData.getFeedCommInfo().isFollowed ? 50 : 49, 1,
                        System.currentTimeMillis(), feedData, actionType, 0);
            }
        }
        // The toggle runs even when the report was skipped because the feed was null or had no
        // common info.
        host.dataFactory.toggleFollow(null, feedData, actionType, false, false, true);
    }

}
