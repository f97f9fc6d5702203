/*
 * Reacts to an action on a feed item by choosing between two feed actions. The choice depends on
 * whether the feed's ugc key is already in the state manager. It then sends a click report whose
 * last code differs by branch.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class FeedClickReportListener implements FeedItemActionListener {
    final FeedListFragment fragment;
    final BusinessFeedData feedData;

    FeedClickReportListener(FeedListFragment feedListFragment, BusinessFeedData businessFeedData) {
        this.fragment = feedListFragment;
        this.feedData = businessFeedData;
    }

    @Override
    public void onItemAction(int i, BusinessFeedData businessFeedData) {
        // The lookup uses the feed given at construction, while the action and report below use
        // the feed passed to this call.
        if (!FeedStateManager.getInstance().contains(this.feedData.getFeedCommInfo().ugckey)) {
            FeedActionUtil.performAction(3585, businessFeedData, fragment.getHandler(), (DataFactory) fragment.dataFactory);
            // This branch reports codes 302, 22, 4, and the other reports 302, 22, 5. The return
            // keeps the second action from also running.
            ClickReport.reportForUinCounts(businessFeedData.getUser().uin, Integer.toString(businessFeedData.getFeedCommInfo().appid), "", "", false, new int[]{302, 22, 4});
            return;
        }
        FeedActionUtil.performAction(3586, businessFeedData, fragment.getHandler(), (DataFactory) fragment.dataFactory);
        ClickReport.reportForUinCounts(businessFeedData.getUser().uin, Integer.toString(businessFeedData.getFeedCommInfo().appid), "", "", false, new int[]{302, 22, 5});
    }
}
