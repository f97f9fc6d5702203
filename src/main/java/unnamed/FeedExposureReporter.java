/*
 * Runnable that sends one exposure report for a feed at a list position, using the feed's
 * recommendation report id, and marks the feed so the report is not sent again.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedExposureReporter implements Runnable {

    final FeedEnv feedEnv;
    final BusinessFeedData feedData;
    final int position;

    public FeedExposureReporter(FeedEnv feedEnv, BusinessFeedData feedData, int position) {
        this.feedEnv = feedEnv;
        this.feedData = feedData;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // A feed is reported once: hasReportExposure must be 0, and it is set to 1 before the id
        // check, so later runs on the same data skip.
        if (feedData != null && feedData.getFeedCommInfo() != null
                && feedData.getOperationInfo() != null && feedData.getOperationInfo().hasReportExposure == 0) {
            feedData.getOperationInfo().hasReportExposure = 1;
            long recomReportId = feedData.getFeedCommInfo().recomreportid;
            // The flag stays 1 even when recomreportid is 0 or negative, so such a feed is marked
            // without an event sent.
            if (recomReportId > 0) {
                // Position is sent 1-based: id 42 at position 3 sends {"42", "4", "8", "0", ""}.
                ClickReport.reportEventStrings("", "", "", true, new String[]{String.valueOf(recomReportId), String.valueOf(position + 1), String.valueOf(8), "0", ""});
            }
        }
    }
}
