// Stand-in for the host app (cooperation.qzone.statistic.AccManager): success/failure statistics, handed to the report send point.
package cooperation.qzone.statistic;

import cooperation.qzone.report.lp.LpReportManager;

public class AccManager {

    public static void createStatistic(String cmd, int resultCode, String detail, int frequency) {
        LpReportManager.getInstance().send("acc", cmd + ":" + resultCode + ":" + detail + ":" + frequency, false);
    }

    public static void reportForward(int code) {
        LpReportManager.getInstance().send("acc_forward", String.valueOf(code), false);
    }

    public static void report(long timeCost, boolean succeed) {
        LpReportManager.getInstance().send("acc_refresh", timeCost + ":" + succeed, false);
    }

    public static void reportLoadMore(long timeCost, boolean succeed) {
        LpReportManager.getInstance().send("acc_load_more", timeCost + ":" + succeed, false);
    }

    /** Reports the version of the music app whose service was just woken. */
    public static void report(String versionName) {
        LpReportManager.getInstance().send("acc_call_music", versionName, false);
    }

    private static String qzoneVersionName;

    /** Remembers the version of the QZone app last jumped to. */
    public static void setQzoneVersionName(String versionName) {
        qzoneVersionName = versionName;
    }
}
