/*
 * Holds download and play threshold counters for a VideoPlaybackController. updateThresholdConfig
 * resets the counters and the sample list. It then reads a seconds,bytes pair from the WNS config
 * and stores both integers, falling back to zero on any parse failure.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class DownloadThresholdInfo {
    int downloadedCount;
    int currentIndex;
    ArrayList sampleList;
    int downloadSecThreshold = 0;
    int downloadBytesThreshold = 0;
    int playThreshold;
    final VideoPlaybackController owner;

    public DownloadThresholdInfo(VideoPlaybackController owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void updateThresholdConfig() {
        this.playThreshold = 0;
        this.downloadedCount = 0;
        // Each call restarts both counters at zero and the index at -1.
        this.currentIndex = -1;
        // The list is created on the first call and cleared for reuse on later ones.
        if (this.sampleList == null) {
            this.sampleList = new ArrayList();
        } else {
            this.sampleList.clear();
        }
        // The default "0,0" makes both thresholds zero when no config value is set.
        String threshHoldConfig = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "videoPlayDownloadThreshold", "0,0");
        PlayerUtils.log(4, this.owner.logTag, "updateVideoview threshHoldConfig=" + threshHoldConfig);
        // An empty config string skips parsing and leaves the previous threshold values in place.
        if (!TextUtils.isEmpty(threshHoldConfig)) {
            try {
                String[] thresholds = threshHoldConfig.split(",");
                // For example, "5,102400" gives 5 seconds and 102400 bytes. A lone "5" sets 5
                // first, then throws on thresholds[1], so the catch resets both values to 0. A
                // non-numeric part is handled the same way.
                this.downloadSecThreshold = Integer.valueOf(thresholds[0]);
                this.downloadBytesThreshold = Integer.valueOf(thresholds[1]);
            } catch (Exception e) {
                PlayerUtils.log(6, this.owner.logTag, "updateVideoview parse thresholdError " + PlayerUtils.formatException(e));
                this.downloadSecThreshold = 0;
                this.downloadBytesThreshold = 0;
            }
        }
        PlayerUtils.log(4, this.owner.logTag, "updateVideoview DownloadSecThreshold=" + this.downloadSecThreshold + ",upadteVideoView DownloadBytesThreshold=" + this.downloadBytesThreshold);
    }
}
