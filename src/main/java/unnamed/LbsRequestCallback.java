/*
 * Location callback that reports how long a location request took, then passes the result code and
 * location info to the activity's result handler.
 */
package unnamed;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.tencent.mobileqq.app.soso.SosoInterface;

import cooperation.qzone.report.QzoneLbsReporter;
import cooperation.qzone.util.QZLog;

public class LbsRequestCallback extends SosoLocationListener {

    public LbsRequestCallback(QZoneMoodSelectLocation qZoneMoodSelectLocation, String str, boolean z, long j) {
        super(str, z);
        this.location = qZoneMoodSelectLocation;
        // Caller-supplied request start in milliseconds, used to compute the cost time.
        this.startTime = j;
    }

    public void onLocationResult(int retcode, SosoInterface.SosoLbsInfo sosoLbsInfo) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("NewLbsInterface", 4, QZoneMoodSelectLocation.getLogTag(this.location) + "----checkOrRefresh");
        }
        // Wall-clock elapsed time; for example a start of 1000 and a current time of 1350 gives
        // 350 ms, reported with the tag held by the superclass.
        long costTime = System.currentTimeMillis() - this.startTime;
        QzoneLbsReporter.reportLocationResult(retcode, this.tag, costTime);
        QZoneMoodSelectLocation.handleLocationResult(this.location, retcode, sosoLbsInfo);
    }

    final QZoneMoodSelectLocation location;
    final long startTime;
}
