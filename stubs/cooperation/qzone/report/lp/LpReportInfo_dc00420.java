// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc00420): the dc00420 push report.
package cooperation.qzone.report.lp;

public class LpReportInfo_dc00420 {

    public int actionType;
    public int subActionType;
    public String pushId;
    public String extra;
    public int count;

    public static void report(int actionType, int subActionType, String pushId, String extra, int count) {
        LpReportInfo_dc00420 info = new LpReportInfo_dc00420();
        info.actionType = actionType;
        info.subActionType = subActionType;
        info.pushId = pushId;
        info.extra = extra;
        info.count = count;
        LpReportManager.getInstance().send("dc00420", info, false);
    }
}
