/*
 * Reads the video download thresholds from a remote config string and resets the slice-tracking
 * state each time it does so. Callers call updateThreshold before relying on secThreshold,
 * bytesThreshold or the slice fields. Both thresholds start at 0.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import java.util.ArrayList;

class DownloadThreshold {
    final VideoPlayerHost owner;
    ArrayList slices;
    int bytesThreshold;
    int secThreshold;
    int lastPosition;
    int lastSlice;
    int index;

    public DownloadThreshold(VideoPlayerHost owner) {
        this.owner = owner;
        this.secThreshold = 0;
        this.bytesThreshold = 0;
    }

    /**
     * Resets the index and position to 0 and lastSlice to -1, and reuses the slice list when it
     * already exists. It then reloads both thresholds.
     */
    public void updateThreshold() {
        this.index = 0;
        this.lastPosition = 0;
        this.lastSlice = -1;
        if (this.slices == null) {
            this.slices = new ArrayList();
        } else {
            this.slices.clear();
        }

        // config format: "<seconds>,<bytes>"
        String config = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "videoPlayDownloadThreshold", "0,0");
        PlayerLogUtil.log(4, VideoPlayerHost.getTag(this.owner), "updateVideoview threshHoldConfig=" + config);
        // An empty config leaves both thresholds at their previous values, since only the parse
        // path assigns them.
        if (!TextUtils.isEmpty(config)) {
            try {
                // With "5,1024", secThreshold becomes 5 and bytesThreshold 1024. A missing second
                // part or a non-number throws, and the catch sets both to 0.
                String[] parts = config.split(",");
                this.secThreshold = Integer.valueOf(parts[0]);
                this.bytesThreshold = Integer.valueOf(parts[1]);
            } catch (Exception e) {
                PlayerLogUtil.log(6, VideoPlayerHost.getTag(this.owner), "updateVideoview parse thresholdError " + PlayerLogUtil.getStackTraceString(e));
                this.secThreshold = 0;
                this.bytesThreshold = 0;
            }
        }

        PlayerLogUtil.log(4, VideoPlayerHost.getTag(this.owner), "updateVideoview DownloadSecThreshold=" + this.secThreshold + ",upadteVideoView DownloadBytesThreshold=" + this.bytesThreshold);
    }
}
