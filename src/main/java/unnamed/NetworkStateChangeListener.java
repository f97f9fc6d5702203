/*
 * Watches network changes for a VideoPlayerActivity. When a connection comes up on mobile data
 * while a video is playing, it pauses playback and shows a dialog with pause and play buttons. The
 * activity's network-dialog flag stops a second dialog from opening while the flag stays set.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.utils.DialogUtil;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class NetworkStateChangeListener
  implements NetworkState.NetworkStateListener
{
  final VideoPlayerActivity activity;

  public NetworkStateChangeListener(VideoPlayerActivity paramVideoPlayerActivity)
  {
    this.activity = paramVideoPlayerActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onNetworkConnect(boolean paramBoolean)
  {
    // Playback is left alone unless all four conditions hold: connected, on a mobile network, a
    // video view exists, and that view is playing.
    if ((!paramBoolean) || (!NetworkState.isMobile()) || (VideoPlayerActivity.getVideoView(this.activity) == null) || (!VideoPlayerActivity.getVideoView(this.activity).isPlaying()))
      return;
    // switched to mobile data while playing: pause and ask once
    VideoPlayerActivity.getVideoView(this.activity).pause();
    // The pause happens even when the dialog is already up; the flag is set before show() so
    // repeated callbacks do not stack dialogs.
    if (VideoPlayerActivity.isNetworkDialogShown(this.activity))
      return;
    VideoPlayerActivity.setNetworkDialogShown(this.activity, true);
    // The two listeners fetched from the activity handle the dialog's buttons.
    DialogUtil.createCustomDialog(this.activity, 230, "流量提示", "您已经离开WiFi，继续播放视频吗？\n", "暂停", "播放", VideoPlayerActivity.getPauseListener(this.activity), VideoPlayerActivity.getPlayListener(this.activity)).show();
  }
}
