/*
 * Sends live-video usage beacons for the logged-in account and then turns the feature off. When
 * LiveVideoABTest reports the feature enabled, it sends live_video_ff_use ("0" on first QZone
 * entry, else "1") and live_video_ff_used ("0" if used before, else "1"), then marks live video as
 * used.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

public final class LiveVideoFfReportTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        if (LiveVideoABTest.isLiveVideoEnabled()) {
            if (LiveVideoABTest.isFirstEnterQzone()) {
                QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "live_video_ff_use", "0", null);
            } else {
                QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "live_video_ff_use", "1", null);
            }
            if (LiveVideoABTest.hasUsedLiveVideo()) {
                QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "live_video_ff_used", "0", null);
            } else {
                QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "live_video_ff_used", "1", null);
            }
            LiveVideoABTest.markLiveVideoUsed();
        }
        // Runs whether or not the feature was enabled, so after one run the enabled check above
        // sees it disabled.
        LiveVideoABTest.disableLiveVideo();
    }

    public LiveVideoFfReportTask() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
