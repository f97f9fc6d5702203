// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc02216): one row of the dc02216 report.
package cooperation.qzone.report.lp;

public class LpReportInfo_dc02216 {

    public int actiontype;
    public int subactiontype;

    public LpReportInfo_dc02216(int actiontype, int subactiontype) {
        this.actiontype = actiontype;
        this.subactiontype = subactiontype;
    }
}
