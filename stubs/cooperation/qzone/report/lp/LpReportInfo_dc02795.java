// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc02795): the dc02795 upload report.
package cooperation.qzone.report.lp;

public class LpReportInfo_dc02795 {

    public static void report(Object info, boolean isSample) {
        LpReportManager.getInstance().send("dc02795", info, false);
    }
}
