// Stand-in for the host app (cooperation.qzone.util.QZoneExceptionReport): a caught exception, logged and handed to the report send point.
package cooperation.qzone.util;

import android.util.Log;

import cooperation.qzone.report.lp.LpReportManager;

public class QZoneExceptionReport {

    public static void doReport(Throwable e, String detail) {
        Log.w("QZoneExceptionReport", detail, e);
        LpReportManager.getInstance().send("exception", detail + "\n" + Log.getStackTraceString(e), false);
    }
}
