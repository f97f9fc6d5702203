/*
 * Pauses and resumes the video view as audio focus changes. A transient loss pauses a playing
 * view, and a gain starts a view that is not playing. A permanent loss first abandons focus
 * through the activity's registered focus listener and then pauses. Every other focus code only
 * reaches the debug log.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import android.media.AudioManager;

import com.syteria.preview.VideoPlayerActivity;

public class VideoPlayerFocusListener implements AudioManager.OnAudioFocusChangeListener {
  final VideoPlayerActivity activity;

  public VideoPlayerFocusListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public void onAudioFocusChange(int paramInt) {
    PlayerConfig.getInstance().getLogger().debug("QzoneVideoPlayer", "onAudioFocusChange " + paramInt);
    if (paramInt == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
      if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (VideoPlayerActivity.getVideoView(this.activity).isPlaying())) {
        VideoPlayerActivity.getVideoView(this.activity).pause();
      }
    } else if (paramInt == AudioManager.AUDIOFOCUS_GAIN) {
      if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (!VideoPlayerActivity.getVideoView(this.activity).isPlaying())) {
        // Gain starts any view that is not playing, including one that was not playing before
        // focus was lost.
        VideoPlayerActivity.getVideoView(this.activity).start();
      }
    } else if (paramInt == AudioManager.AUDIOFOCUS_LOSS) {
      // Abandons focus before pausing, so this listener is no longer attached to the focus
      // request.
      VideoPlayerActivity.getAudioManager(this.activity).abandonAudioFocus(VideoPlayerActivity.getAudioFocusListener(this.activity));
      if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (VideoPlayerActivity.getVideoView(this.activity).isPlaying())) {
        VideoPlayerActivity.getVideoView(this.activity).pause();
      }
    }
  }
}
