/*
 * Sends one "event_extra" performance record for a video. It reads the login uin, the video's
 * processing flag and size, and the current network type, and puts them into a string map. It then
 * gives the video a new random perfKey and reports under that key.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.video.service.QzoneVideoPerfReport;

import cooperation.qzone.util.NetworkState;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mqq.app.MobileQQ;

public class UploadPhotoVideoPerfReportTask implements Runnable {
    final QZoneUploadPhotoActivity activity;
    final ShuoshuoVideoInfo videoInfo;

    public UploadPhotoVideoPerfReportTask(QZoneUploadPhotoActivity qZoneUploadPhotoActivity, ShuoshuoVideoInfo shuoshuoVideoInfo) {
        this.activity = qZoneUploadPhotoActivity;
        this.videoInfo = shuoshuoVideoInfo;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        long uin = LoginData.getInstance().getUin();
        // mNeedProcess is sent as quality "1" when true and "0" when false.
        int i = this.videoInfo.mNeedProcess ? 1 : 0;
        long j = this.videoInfo.mSize;
        int networkType = NetworkState.getNetworkType();
        Map hashMap = new HashMap();
        // Values become strings by concatenation, so a size of 1048576 becomes "1048576".
        hashMap.put("extra_network_type", "" + networkType);
        hashMap.put("extra_file_size", "" + j);
        hashMap.put("extra_quality", "" + i);
        // Each run replaces any earlier perfKey with a new UUID, so later reports that read
        // videoInfo.perfKey go to this new key.
        this.videoInfo.perfKey = UUID.randomUUID().toString();
        QzoneVideoPerfReport.getReport(this.videoInfo.perfKey, 0).report(uin, "event_extra", hashMap);
    }
}
