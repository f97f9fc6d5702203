/*
 * Starts a share through the host's feed actions. For feeds with a lucky-money cell, it also sends
 * a click report whose last flag is 3 for this share target.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ShareToQQListener implements FeedItemActionListener {
    ShareToQQListener(FeedListFragment host) {
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        host.feedActions.onShareToQQ();
        if((feedData!=null) && (feedData.getCellLuckyMoney()!=null)){
            ClickReport.reportTripleFlag("481", "3","3",true);
        }
    }
}
