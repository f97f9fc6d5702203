/*
 * Starts a feed edit through the host's feed actions. It then records the edit action when the
 * presenter is in state 0, and sends a click report for feeds that carry a lucky-money cell.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class FeedEditListener  implements FeedItemActionListener{
    FeedEditListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        host.feedActions.onFeedEdit();
        FeedStateInfo stateInfo = host.getDataPresenter();
        // A null presenter or any other state skips the action record.
        if(stateInfo!= null && stateInfo.currentState == 0){
            FeedActionRecorder.getInstance().addAction(feedData, 0,
                    System.currentTimeMillis(), 52, 1, 0, false);
        }
        if((feedData!=null) && (feedData.getCellLuckyMoney()!=null)){
            ClickReport.reportTripleFlag("481", "3", "4",true);
        }
    }
}
