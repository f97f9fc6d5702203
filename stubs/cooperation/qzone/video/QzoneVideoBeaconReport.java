// Stand-in for the host app (cooperation.qzone.video.QzoneVideoBeaconReport): beacon events, handed to the report send point.
package cooperation.qzone.video;

import java.util.Map;

import cooperation.qzone.report.lp.LpReportManager;

public class QzoneVideoBeaconReport {

    public static void report(String uin, String event) {
        report(uin, event, null, null);
    }

    public static void report(String uin, String event, String value, Map<String, String> params) {
        LpReportManager.getInstance().send("beacon", uin + ":" + event + ":" + value + ":" + params, false);
    }

    public static void reportAlbumEvent(String uin, String event) {
        report(uin, event, null, null);
    }

    public static void reportVideoEvent(String uin, String event, String value, Map<String, String> params) {
        report(uin, event, value, params);
    }
}
