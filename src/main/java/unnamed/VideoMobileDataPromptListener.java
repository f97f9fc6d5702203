/*
 * Interrupts playback on a mobile network. When play starts and no prompt is showing, it pauses
 * the video and shows a continue/cancel dialog warning that playing off WiFi uses mobile data. It
 * returns false in every case.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.tencent.mobileqq.utils.DialogUtil;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class VideoMobileDataPromptListener
  implements QZoneVideoView.PlayListener
{
  public VideoMobileDataPromptListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onPlay() {
    // The full-screen flag is set before the dialog shows, so repeated onPlay calls skip the
    // prompt until something clears the flag, as the dialog click listeners in this package do.
    if ((!VideoPlayerActivity.isFullScreen(this.activity)) && (NetworkState.isMobile()) && (VideoPlayerActivity.getVideoView(this.activity).isPlaying()))
    {
      VideoPlayerActivity.setFullScreen(this.activity, true);
      VideoPlayerActivity.getVideoView(this.activity).pause();
      DialogUtil.createDialog(this.activity, 230, "流量提示", "你正处于非WiFi环境，继续播放将会消耗流量，运营商可能会收取费用，是否继续\n", "继续", "取消", VideoPlayerActivity.getContinueListener(this.activity), VideoPlayerActivity.getCancelListener(this.activity)).show();
    }
    return false;
  }
  
  final VideoPlayerActivity activity;
}
