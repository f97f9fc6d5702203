// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_DC02543): one row of the dc02543 time-cost report.
package cooperation.qzone.report.lp;

import java.util.Map;

public class LpReportInfo_DC02543 {

    public String uin;
    public String name;
    public String result;
    public long timeCost;
    public Map params;

    public LpReportInfo_DC02543(String uin, String name, String result, long timeCost, Map params) {
        this.uin = uin;
        this.name = name;
        this.result = result;
        this.timeCost = timeCost;
        this.params = params;
    }
}
