/*
 * Dialog button handler that clears the activity's full-screen flag and keeps the video paused, so
 * VideoMobileDataPromptListener can prompt again on the next play.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class VideoPauseClickListener implements DialogInterface.OnClickListener
{
  public VideoPauseClickListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    VideoPlayerActivity.setFullScreen(this.activity, false);
    // As in VideoExitClickListener, the network listener is re-registered only when a video view
    // exists; otherwise only the flag is cleared.
    if (VideoPlayerActivity.getVideoView(this.activity) != null) {
      VideoPlayerActivity.getVideoView(this.activity).pause();
      NetworkState.removeListener(VideoPlayerActivity.getNetworkListener(this.activity));
      NetworkState.addListener(VideoPlayerActivity.getNetworkListener(this.activity));
    }
  }
  
  final VideoPlayerActivity activity;
}
