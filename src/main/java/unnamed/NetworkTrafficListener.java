/*
 * Reacts when a network connection comes up on mobile data while a view exists and is playing. In
 * that case it pauses the view. It shows a leave-WiFi dialog with stop and play buttons only when
 * no prompt is already pending, and it sets the loading flag first.
 */
package unnamed;

import com.syteria.preview.VideoPlayerActivity;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;

public class NetworkTrafficListener implements NetworkState.NetworkStateListener {
  final VideoPlayerActivity activity;

  public NetworkTrafficListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  public void onNetworkConnect(boolean connected) {
    if ((connected) && (NetworkState.isMobile())
            && (VideoPlayerActivity.getVideoView(this.activity) != null)
            && (VideoPlayerActivity.getVideoView(this.activity).isPlaying())) {
      // The pause happens even while a dialog is pending, so a repeated connect event still stops
      // playback without opening another dialog.
      VideoPlayerActivity.getVideoView(this.activity).pause();
      if (!VideoPlayerActivity.isLoading(this.activity)) {
        VideoPlayerActivity.setLoading(this.activity, true);
        // Each text is read from QzoneConfig and falls back to the built-in string.
        String str1 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficTips", "流量提示");
        String str2 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogLeaveWifiToPlaying", "你已经离开WiFi，继续播放视频吗？");
        String str3 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogStop", "暂停");
        String str4 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogPlaying", "播放");
        AlertDialogBuilder.create(this.activity, 230, str1, str2 + "\n", str3, str4, VideoPlayerActivity.getTrafficContinueListener(this.activity), VideoPlayerActivity.getTrafficCancelListener(this.activity)).show();
      }
    }
  }
}
