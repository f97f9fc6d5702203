/*
 * Resets the activity's video view when playback completes: position and progress go back to 0 and
 * playback is stopped, so the view is left at its start rather than its end.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

public class VideoCompletionListener
  implements QZoneVideoView.OnCompletionListener
{
  public VideoCompletionListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCompletion(IBaseMediaPlayer paramIBaseMediaPlayer) {
    // With no video view nothing is reset; the view is fetched again from the activity for each
    // call.
    if (VideoPlayerActivity.getVideoView(this.activity) != null) {
      VideoPlayerActivity.getVideoView(this.activity).seekTo(0);
      VideoPlayerActivity.getVideoView(this.activity).setProgress(0);
      VideoPlayerActivity.getVideoView(this.activity).stopPlayback();
    }
  }
  
  final VideoPlayerActivity activity;
}
