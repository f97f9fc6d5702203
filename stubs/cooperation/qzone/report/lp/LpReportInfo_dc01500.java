// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc01500): the dc01500 plug-in launch report.
package cooperation.qzone.report.lp;

public class LpReportInfo_dc01500 {

    public String pluginId;
    public String version;
    public double costSeconds;
    public int result;
    public String detail;

    public static void reportLaunch(String pluginId, String version, double costSeconds, int result, String detail) {
        LpReportInfo_dc01500 info = new LpReportInfo_dc01500();
        info.pluginId = pluginId;
        info.version = version;
        info.costSeconds = costSeconds;
        info.result = result;
        info.detail = detail;
        LpReportManager.getInstance().send("dc01500", info, false);
    }
}
