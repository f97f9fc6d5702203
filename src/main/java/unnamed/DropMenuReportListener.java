/*
 * Handles a drop-down menu option click by passing its action_detail to the activity, then
 * reporting according to reporttypeV2. Value 5 sends a drop-menu report through the
 * write-operation service, and values 4 and 5 record a feed action.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;
import com.syteria.widget.QZonePopupWindow$OnDropMenuClickListener;
import com.syteria.widget.model.DropMenuListener;

import mqq.app.MobileQQ;

public class DropMenuReportListener
        implements QZonePopupWindow$OnDropMenuClickListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public DropMenuReportListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onDropMenuClick(int i, BusinessFeedData businessfeeddata, s_droplist_option s_droplist_option1) {
        // A null option does nothing.
        if (s_droplist_option1 != null) {
            int j = s_droplist_option1.reporttypeV2;
            int k = s_droplist_option1.reporttype;
            // Runs for every non-null option, before either report.
            qZoneBaseFeedActivity.handleActionDetail(s_droplist_option1.action_detail, 2);
            DropMenuListener droplistmenulistener = new DropMenuListener(s_droplist_option1);
            // Only type 5 reaches this report, keyed by the feed owner's uin and the droplist
            // cookie, with the activity's handler and the DropMenuListener built from this option
            // passed along.
            if (j == 5) {
                QZoneWriteOperationService.getInstance().reportDropMenuOption(qZoneBaseFeedActivity.getHandler(), businessfeeddata.getUser().uin, s_droplist_option1.reporttype, businessfeeddata.getOperationInfo().droplist_cookie, droplistmenulistener);
            }
            // Types 4 and 5 both log through FeedActionRecorder with the click position, the
            // current time and the option's reporttype, so type 5 is reported both ways.
            if (j == 4 || j == 5) {
                FeedActionRecorder.getInstance().addAction(businessfeeddata, i, System.currentTimeMillis(), 0, k, 1, 0, false, null, false, 0L);
            }
        }
    }
}
