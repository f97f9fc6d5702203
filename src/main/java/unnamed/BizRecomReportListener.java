/*
 * Reports a feed action on a sub-feed's parent: recommended-famous sub-feeds first get a container
 * operation, then the parent's key is posted as a write-operation event.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class BizRecomReportListener implements FeedItemActionListener{
    BizRecomReportListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        if (feedData.getFeedCommInfo().isBizRecomFamousFeeds() && feedData.isSubFeed) {
            QZoneWriteOperationService.getInstance().operateContainerFeed(feedData.containerIndex, feedData.parentFeedData, 4);
        }
        // This is posted on every call, so feedData and its parent must be non-null here.
        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feedData.parentFeedData.getFeedCommInfo().feedskey});
    }
}
