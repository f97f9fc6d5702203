// Stand-in for the host app (cooperation.qzone.report.lp.LpreportInfo_dc02910): one row of the dc02910 report.
package cooperation.qzone.report.lp;

public class LpreportInfo_dc02910 {

    public long uin;
    public int operType;
    public int operTimes;
    public int index;
    public String traceInfo;
}
