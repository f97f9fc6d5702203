// Stand-in for the host app (cooperation.qqfav.QfavReport): favorites reports, handed to the report send point.
package cooperation.qqfav;

import cooperation.qzone.report.lp.LpReportManager;

public class QfavReport {

    public static void reportEvent(Object runtime, int event, int from) {
        LpReportManager.getInstance().send("qfav_event", event + ":" + from, false);
    }

    public static void reportOperation(Object runtime, int operation) {
        LpReportManager.getInstance().send("qfav_operation", String.valueOf(operation), false);
    }
}
