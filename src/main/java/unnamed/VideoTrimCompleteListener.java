/*
 * Playback-loop callbacks for the trimmed preview. restartAt pauses the video view, seeks it to
 * the given position and starts it again. seekToStartAndPlay rewinds a MediaPlayer to the
 * activity's start time and resumes it.
 */
package unnamed;

import android.media.MediaPlayer;

import com.syteria.cover.ui.activity.QzoneVideoCoverPreviewActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.activity.richmedia.trimvideo.video.widget.FixedSizeVideoView;

import mqq.app.MobileQQ;

public class VideoTrimCompleteListener
  implements FixedSizeVideoView.OnTrimVDPlayCompelteListener
{
  final QzoneVideoCoverPreviewActivity activity;

  public VideoTrimCompleteListener(QzoneVideoCoverPreviewActivity activity)
  {
    this.activity = activity;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  public void restartAt(FixedSizeVideoView videoView, int position, int duration)
  {
    // Pausing first means the seek and restart happen from a stopped state.
    videoView.pause();
    videoView.seekTo(position);
    videoView.start();
  }

  public void seekToStartAndPlay(MediaPlayer player)
  {
    // The long start time is cast to int milliseconds for seekTo.
    player.seekTo((int)QzoneVideoCoverPreviewActivity.getStartTime(this.activity));
    player.start();
  }
}
