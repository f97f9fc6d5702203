// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc01245): the dc01245 banner report.
package cooperation.qzone.report.lp;

public class LpReportInfo_dc01245 {

    public long ownerUin;
    public long uin;
    public int actionType;
    public int subActionType;

    public static void report(long ownerUin, long uin, int actionType, int subActionType) {
        LpReportInfo_dc01245 info = new LpReportInfo_dc01245();
        info.ownerUin = ownerUin;
        info.uin = uin;
        info.actionType = actionType;
        info.subActionType = subActionType;
        LpReportManager.getInstance().send("dc01245", info, false);
    }
}
