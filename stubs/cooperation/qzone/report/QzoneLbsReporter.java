// Stand-in for the host app (cooperation.qzone.report.QzoneLbsReporter): the location result report, handed to the report send point.
package cooperation.qzone.report;

import cooperation.qzone.report.lp.LpReportManager;

public class QzoneLbsReporter {

    public static void reportLocationResult(int retCode, String tag, long costTime) {
        LpReportManager.getInstance().send("lbs_location", retCode + ":" + tag + ":" + costTime, false);
    }
}
