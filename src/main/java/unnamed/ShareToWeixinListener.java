/*
 * Starts this share target through the host's feed actions. Feeds with a lucky-money cell also
 * send a click report with last flag 2, where the other share listeners send 1 or 3.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ShareToWeixinListener implements FeedItemActionListener{
    ShareToWeixinListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        host.feedActions.onShareToWeixin();
        if((feedData!=null) && (feedData.getCellLuckyMoney()!=null)){
            ClickReport.reportTripleFlag("481", "3", "2",true);
        }
    }
}
