/*
 * Sends a follow report for the stored feed, then asks the host's data factory to toggle following
 * on it. The feed passed to the callback is ignored.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ReportAndRefreshListener implements FeedItemActionListener {
    ReportAndRefreshListener(FeedListFragment host, BusinessFeedData feedData) {
        this.host = host ;
        this.feedData = feedData;
    }
    final FeedListFragment host;
    final BusinessFeedData feedData;
    @Override
    public void onItemAction(int actionType, BusinessFeedData businessFeedData) {
        if ((feedData != null) && (feedData.getFeedCommInfo() != null)) {
            // The report path depends on the real-time flag, and the value 50 or 49 follows the
            // feed's current followed state, so a followed feed reports 50.
            if (feedData.getFeedCommInfo().isRealTimeTTTReport()) {
                FeedEnv.getInstance().reportFeedActionWithMap(12,
                        feedData.getFeedCommInfo().isFollowed ? 50 : 49,
                        1, System.currentTimeMillis(), null,
                        feedData, actionType, 0);
            } else {
                FeedEnv.getInstance().reportFeedAction(12,
                        feedData.getFeedCommInfo().isFollowed ? 50 : 49,
                        1, System.currentTimeMillis(),
                        feedData, actionType, 0);
            }
        }
        // This is reached on every call, including when the report above was skipped.
        host.dataFactory.toggleFollow(null, feedData, actionType, false, false, true);
    }

}
