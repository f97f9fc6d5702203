/*
 * Play hook for mobile networks. When no prompt is pending and the view is actually playing, it
 * marks the activity as loading, pauses the view and shows a traffic warning dialog. The dialog
 * texts come from QzoneConfig with built-in defaults.
 */
package unnamed;

import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;

public class MobileTrafficPrompt implements QZoneVideoView.PlayListener {
  final VideoPlayerActivity activity;

  public MobileTrafficPrompt(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public boolean onPlay() {
    // Returns early on WiFi, while a prompt is pending, or when the view is not playing.
    if ((VideoPlayerActivity.isLoading(this.activity)) || (!NetworkState.isMobile())
            || (!VideoPlayerActivity.getVideoView(this.activity).isPlaying())) {
      return false;
    }
    // Set before the dialog opens. NetworkTrafficListener checks the same flag and so will not
    // stack a second dialog on top.
    VideoPlayerActivity.setLoading(this.activity, true);
    VideoPlayerActivity.getVideoView(this.activity).pause();
    String str1 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficTips", "流量提示");
    String str2 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficMessage", "你正处于非WiFi环境，继续播放将会消耗流量，运营商可能会收取费用，是否继续");
    String str3 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficContinue", "继续");
    AlertDialogBuilder.create(this.activity, 230, str1, str2 + "\n", str3, "取消", VideoPlayerActivity.getTrafficCancelListener(this.activity), VideoPlayerActivity.getTrafficContinueListener(this.activity)).show();
    // Returns false on both paths.
    return false;
  }
}
