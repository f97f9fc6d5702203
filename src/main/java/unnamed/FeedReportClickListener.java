/*
 * On click, sends a feed report built from the logic's current feed and its operation-info cookie.
 * It then posts a "Feed" event carrying the action type and feed through EventCenter.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.event.EventCenter;

import java.util.Map;

public class FeedReportClickListener implements View.OnClickListener {
    final QZoneFeedOperateLogic logic;
    final int actionType;

    public FeedReportClickListener(QZoneFeedOperateLogic logic, int actionType) {
        this.logic = logic;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View v) {
        Map feedReportCookie = null;
        // With no current feed the cookie stays null, and both the report and the event still go
        // out with a null feed.
        if (logic.mFeedData != null) {
            feedReportCookie = logic.mFeedData.getOperationInfo().feedReportCookie;
        }
        FeedReporter.getInstance().report(12, 204, 1, System.currentTimeMillis(), null, logic.mFeedData, -1000, 0, feedReportCookie, null, true);
        EventCenter.getInstance().post("Feed", 32, actionType, logic.mFeedData);
    }
}
