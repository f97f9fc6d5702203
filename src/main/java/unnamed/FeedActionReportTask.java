/*
 * Restores the logged-in account's feed action reporting settings, each read with the current uin
 * as scope: the reporting-needed flag (default false) goes to the feed component service, and the
 * network tag and last report time go to FeedActionReportHelper.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentService;
import com.syteria.proxy.feedcomponent.adapter.feedreport.FeedActionReportHelper;

import mqq.app.MobileQQ;

public class FeedActionReportTask implements Runnable {
    final QZoneFriendFeedActivity activity;

    public FeedActionReportTask(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Loads the three per-uin feed action report values from LocalConfig, with false, 1 and the
     * current time as the defaults.
     */
    public void run() {
        ((IFeedComponentService) FeedComponentProxy.proxy.getServiceInterface()).setFeedEnabled(PreferenceHelper.getBoolean(PrefKeys.KEY_FEED_ACTION_REPORT_IS_REPORT_NEEDED, false, LoginData.getInstance().getUin()));
        // The network tag defaults to 1 when nothing is stored, and it lands in a static field, so
        // every user of FeedActionReportHelper sees it.
        FeedActionReportHelper.reportFlag = LocalConfig.getInt(PrefKeys.KEY_FEED_ACTION_REPORT_REPORT_NETWORK_TAG, 1, LoginData.getInstance().getUin());
        // The default last report time is now in whole seconds, because integer division drops the
        // milliseconds, e.g. 5,999 ms gives 5.
        FeedActionReportHelper.getInstance().setLastReportTime(LocalConfig.getLong(PrefKeys.KEY_FEED_ACTION_REPORT_TIME_TAG, System.currentTimeMillis() / 1000, LoginData.getInstance().getUin()));
    }
}
