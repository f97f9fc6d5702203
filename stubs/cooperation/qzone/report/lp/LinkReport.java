// Stand-in for the host app (cooperation.qzone.report.lp.LinkReport): the launch and feed-refresh link report.
package cooperation.qzone.report.lp;

public class LinkReport {

    public static void reportQZoneLaunch(String uin, long click2LoadCompleted, java.util.Map detail) {
        LpReportManager.getInstance().send("link_launch", uin + ":" + click2LoadCompleted + ":" + detail, false);
    }

    public static void reportRefreshFeedStart(String uin) {
        LpReportManager.getInstance().send("link_refresh_start", uin, false);
    }

    public static void reportRefreshFeedEnd(String uin, long cost) {
        LpReportManager.getInstance().send("link_refresh_end", uin + ":" + cost, false);
    }

    public static void reportMoreFeedStart(String uin) {
        LpReportManager.getInstance().send("link_more_start", uin, false);
    }

    public static void reportMoreFeedEnd(String uin, long cost) {
        LpReportManager.getInstance().send("link_more_end", uin + ":" + cost, false);
    }
}
