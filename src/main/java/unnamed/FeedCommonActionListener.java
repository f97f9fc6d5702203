/*
 * Runs the shared follow-up after a feedback action on a feed item. It forwards the action to the
 * host's data factory, then posts write-operation events for the item and, in some cases, its
 * parent container. It also sends exposure or video reports that depend on the kind of feed. The
 * checks are independent, so one call can post the same kind of event more than once.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.event.EventCenter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import java.util.HashMap;

class FeedCommonActionListener implements FeedItemActionListener{
    FeedCommonActionListener(FeedListFragment host) {
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int actionType, BusinessFeedData feedData) {
        // The factory call runs before the null checks below, so it happens even when feedData is
        // null.
        host.dataFactory.performAction(null, FeedElement.FEEDBACK, actionType, null);
        if (feedData != null && feedData.getFeedCommInfo().isBizRecomFamousFeeds() && feedData.isSubFeed) {
            ExposureReporter.getInstance().reportFeedAction(feedData.containerIndex, feedData.parentFeedData, 2);
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feedData.parentFeedData.getFeedCommInfo().feedskey});
        }
        boolean accept;
        // The parent's key is posted only when the parent is a friend-like container with common
        // info present.
        accept = (feedData != null && feedData.parentFeedData != null && feedData.parentFeedData.isFriendLikeContainer() && (feedData.parentFeedData.getFeedCommInfo() != null)) ? true : false;
        if (accept) {
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feedData.parentFeedData.getFeedCommInfo().feedskey});
        }
        if (feedData != null && feedData.isFriendAnniversaryFeed()) {
            HashMap<String, String> map = new HashMap();
            if (feedData.getCellGuiding() != null) {
                map.put("guiding_type", String.valueOf(feedData.getCellGuiding().guiding_type));
            }
            ExposureReporter.getInstance().reportExposure(1, 3L, 1, map);
        }
        // Every non-null feed except card follow-more containers posts its own key, in addition to
        // any parent key posted above.
        if ((feedData != null) && !feedData.isCardFollowMoreRecommendContainerFeed())
        {
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feedData.getFeedCommInfo().feedskey});
        }
        if (host instanceof FriendFeedFragment) {
            ((FriendFeedFragment)host).removeFollowRecommFeed(feedData);
        }
        if ((feedData != null) && feedData.isFriendVideoFeed()) {
            // This is a bit test, so a feedsAttr2 with 4194304 (1 << 22) set reports 693 whatever
            // other bits it has.
            if ((feedData.getFeedCommInfo().feedsAttr2 & 4194304) != 0) {
                FeedEnv.getInstance().report(693, 5, 0,(String) null);
            } else {
                FeedEnv.getInstance().report(691, 5, 0, (String) null);
            }
        }
    }
}
