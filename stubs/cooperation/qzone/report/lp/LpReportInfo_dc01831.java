// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc01831): the dc01831 live-event report.
package cooperation.qzone.report.lp;

public class LpReportInfo_dc01831 {

    public int appId;
    public int type;
    public int subType;

    public static void report(int appId, int type, int subType, boolean isRealTime, boolean isSample) {
        LpReportInfo_dc01831 info = new LpReportInfo_dc01831();
        info.appId = appId;
        info.type = type;
        info.subType = subType;
        LpReportManager.getInstance().send("dc01831", info, isRealTime);
    }
}
