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
     * Loads three per-uin values from LocalConfig, passing false, 1 and the current time as the
     * values.
     */
    public void run() {
        ((IFeedComponentService) FeedComponentProxy.proxy.getServiceInterface()).setFeedEnabled(LocalConfig.getBooleanForUin(false, LoginData.getInstance().getUin()));
        FeedActionReportHelper.reportFlag = LocalConfig.getIntForUin(1, LoginData.getInstance().getUin());
        // Milliseconds divided by 1000 give whole seconds, for example 5500 ms becomes 5.
        FeedActionReportHelper.getInstance().setLastReportTime(LocalConfig.getLongForUin(System.currentTimeMillis() / 1000, LoginData.getInstance().getUin()));
    }
}
