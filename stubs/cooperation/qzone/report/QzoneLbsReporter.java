// Stand-in for the host app (cooperation.qzone.report.QzoneLbsReporter): the location result report, handed to the report send point; the POI pick report is dropped.
package cooperation.qzone.report;

import cooperation.qzone.report.lp.LpReportManager;

public class QzoneLbsReporter {

    public static void reportLocationResult(int retCode, String tag, long costTime) {
        LpReportManager.getInstance().send("lbs_location", retCode + ":" + tag + ":" + costTime, false);
    }

    public static void reportPoiSelect(String requestId, long time, String poiId, int position, int fromType, String version, int lat, int lon,
            String model, String os, String osVersion, String extra) {
    }
}
