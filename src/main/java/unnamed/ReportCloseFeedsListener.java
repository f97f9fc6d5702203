/*
 * Reports that the user chose to close feeds from a feed's drop-down menu, then posts the feed key
 * as a write-operation event.
 */
package unnamed;

import com.syteria.common.event.EventCenter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.HashMap;

class ReportCloseFeedsListener implements FeedItemActionListener {
    ReportCloseFeedsListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(final int actionType, final BusinessFeedData feedData) {
        if (feedData != null) {
            // Guiding type 4 skips the exposure report. A feed with no guiding cell still reports,
            // with an empty map.
            if (feedData.getCellGuiding() == null || feedData.getCellGuiding().guiding_type != 4) {
                HashMap<String, String> map = new HashMap();
                if (feedData.getCellGuiding() != null) {
                    map.put("guiding_type", String.valueOf(feedData.getCellGuiding().guiding_type));
                }
                ExposureReporter.getInstance().reportExposure(1, 1L, 1, map);
            }
            if (feedData.isFunctionGuideFeed()) {
                FunctionGuideHelper.reportGuide(feedData.getCellGuiding(), "report_drop_down_menu_close_feeds");
            }
            // The key is posted for every non-null feed, whatever happened with the two reports.
            EventCenter.getInstance().post("WriteOperation", 38, new Object[] {feedData.getFeedCommInfo().feedskey});
        }
    }

}
