/*
 * Handles the popup's never-show item on guide feeds. It reports guide operation 1 with sub-code
 * 2, sends a misc guiding report for function-guide feeds, and posts a WriteOperation event with
 * the feed's key.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class GuideNeverShowClickListener implements QZonePopupWindow.OnClickListener {
    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public GuideNeverShowClickListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    /**
     * A null feed is ignored. A non-null feed without a cell guiding reports without a guiding
     * type.
     */
    @Override
    public void onClick(int i, BusinessFeedData businessfeeddata) {
        if (businessfeeddata != null) {
            // A guiding type of 4 skips only this report; the misc report and the event still
            // follow.
            if (businessfeeddata.getCellGuiding() == null || businessfeeddata.getCellGuiding().guiding_type != 4) {
                HashMap hashmap = new HashMap();
                if (businessfeeddata.getCellGuiding() != null)
                    hashmap.put("guiding_type", businessfeeddata.getCellGuiding().guiding_type + "");
                // Sub-code 2 is what sets this apart from the close item, which sends 1, and the
                // feedback item, which sends 3.
                QZoneWriteOperationService.getInstance().reportGuideOperation(1, 2L, 1, hashmap);
            }
            if (businessfeeddata.isFunctionGuideFeed()) {
                // Tagged with the never-show report key, and only for function-guide feeds.
                MiscReportUtils.reportGuiding(businessfeeddata.getCellGuiding(), "report_drop_down_menu_never_show");
            }
            // Posted for every non-null feed, whether or not either report ran.
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{businessfeeddata.getFeedCommInfo().feedskey});
        }
    }
}
