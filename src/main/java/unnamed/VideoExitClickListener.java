/*
 * Dialog button handler that clears the activity's full-screen flag and resumes the video view,
 * which lets VideoMobileDataPromptListener show its data prompt again on a later play.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class VideoExitClickListener implements DialogInterface.OnClickListener
{
  public VideoExitClickListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    VideoPlayerActivity.setFullScreen(this.activity, false);
    
    if (VideoPlayerActivity.getVideoView(this.activity) != null) {
      VideoPlayerActivity.getVideoView(this.activity).resume();
      // The network listener is removed and added again only when a video view exists; with no
      // view, only the flag is cleared.
      NetworkState.removeListener(VideoPlayerActivity.getNetworkListener(this.activity));
      NetworkState.addListener(VideoPlayerActivity.getNetworkListener(this.activity));
    }
  }
  
  final VideoPlayerActivity activity;
}
