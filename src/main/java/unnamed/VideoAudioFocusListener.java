/*
 * Keeps VideoPlayerActivity's video in step with audio focus. Every change is logged; then
 * transient loss pauses, gain restarts, and permanent loss also gives up focus. Other codes, such
 * as ducking, are only logged.
 */
package unnamed;

import android.media.AudioManager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import mqq.app.MobileQQ;

public class VideoAudioFocusListener implements AudioManager.OnAudioFocusChangeListener
{
  public VideoAudioFocusListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAudioFocusChange(int paramInt)
  {
    PlayerConfig.getInstance().getLogger().info("QzoneVideoPlayer", "onAudioFocusChange " + paramInt);
    // -2 is AUDIOFOCUS_LOSS_TRANSIENT; the pause happens only when a view exists and is playing.
    if (paramInt == -2) {
      if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (VideoPlayerActivity.getVideoView(this.activity).isPlaying())) {
        VideoPlayerActivity.getVideoView(this.activity).pause();
      }
    } else if (paramInt == 1) {
      // 1 is AUDIOFOCUS_GAIN; start is called only if the view exists and is not already playing.
      if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (!VideoPlayerActivity.getVideoView(this.activity).isPlaying())) {
        VideoPlayerActivity.getVideoView(this.activity).start();
      }
    } else if (paramInt == -1) {
      // -1 is AUDIOFOCUS_LOSS: focus is abandoned through the activity's own registered listener
      // before pausing.
      VideoPlayerActivity.getAudioManager(this.activity).abandonAudioFocus(VideoPlayerActivity.getAudioFocusListener(this.activity));
      if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (VideoPlayerActivity.getVideoView(this.activity).isPlaying()))
        VideoPlayerActivity.getVideoView(this.activity).pause();
    }
  }
  
  final VideoPlayerActivity activity;
}
