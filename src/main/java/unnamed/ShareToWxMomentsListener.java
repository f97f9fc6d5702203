/*
 * Starts this share through the host's feed actions. For a feed carrying a lucky-money cell, it
 * then sends the click report with last flag 1; a null feed skips the report.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ShareToWxMomentsListener implements FeedItemActionListener {
    ShareToWxMomentsListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        host.feedActions.onShareToWxMoments();
        if((feedData!=null) && (feedData.getCellLuckyMoney()!=null)){
            ClickReport.reportTripleFlag("481", "3","1",true);
        }
    }
}
