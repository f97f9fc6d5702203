// Stand-in for the host app (cooperation.qzone.report.QzoneOnlineTimeCollectRptService): measures time spent online and reports it through the report send point.
package cooperation.qzone.report;

import android.os.SystemClock;

import cooperation.qzone.report.lp.LpReportManager;

public class QzoneOnlineTimeCollectRptService {

    private static final QzoneOnlineTimeCollectRptService INSTANCE = new QzoneOnlineTimeCollectRptService();

    private long start = -1;
    private int type;

    public static QzoneOnlineTimeCollectRptService getInstance() {
        return INSTANCE;
    }

    public synchronized void startCollect(int type) {
        this.type = type;
        start = SystemClock.elapsedRealtime();
    }

    public synchronized void stopCollect() {
        if (start >= 0) {
            LpReportManager.getInstance().send("online_time", type + ":" + (SystemClock.elapsedRealtime() - start), false);
            start = -1;
        }
    }
}
