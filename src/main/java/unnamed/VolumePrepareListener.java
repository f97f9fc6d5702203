/*
 * Runs once the player is prepared. It turns off auto-start while the activity is paused, records
 * the music stream's current volume and mutes the stream, and stores a target volume. It then
 * posts handler message 2 after 100 ms and ends the initial buffering phase that
 * DataSourceListener opened with the reporter.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import android.media.AudioManager;

import com.syteria.preview.VideoPlayerActivity;

import cooperation.qzone.util.QZLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VolumePrepareListener implements IMediaPlayer.OnPreparedListener {
  final VideoPlayerActivity activity;

  public VolumePrepareListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public void onPrepared(IMediaPlayer paramQzoneIMediaPlayer) {
    if (VideoPlayerActivity.getVideoView(this.activity) == null) {
      return;
    }
    // Only turns auto-start off; it never turns it back on here.
    if (VideoPlayerActivity.isPaused(this.activity)) {
      VideoPlayerActivity.getVideoView(this.activity).setIsAutoStart(false);
    }
    // Current volume is set to 0 and applied below. The original level is read before that change,
    // so it holds the user's volume.
    VideoPlayerActivity.setCurrentVolume(this.activity, 0);
    VideoPlayerActivity.setOriginalVolume(
            this.activity, VideoPlayerActivity.getAudioManager(this.activity).getStreamVolume(AudioManager.STREAM_MUSIC));
    int volumeGrade =
            VideoPlayerActivity.getAudioManager(this.activity).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Target is max(original, floor(max × 0.35)). With a stream maximum of 15, an original of 3
    // gives 5 and an original of 8 stays 8. The log labels the stream maximum as maxVolume and the
    // stored value as targetVolume.
    VideoPlayerActivity.setMaxVolume(
            this.activity, Math.max(VideoPlayerActivity.getOriginalVolume(this.activity), (int) (volumeGrade * 0.35)));
    if (QZLog.isDevelopLevel())
      QZLog.d(
              "QzoneVideoPlayer",
              4,
              "originVolume="
                      + VideoPlayerActivity.getOriginalVolume(this.activity)
                      + " maxVolume="
                      + volumeGrade
                      + " targetVolume="
                      + VideoPlayerActivity.getMaxVolume(this.activity));
    VideoPlayerActivity.getAudioManager(this.activity)
            .setStreamVolume(AudioManager.STREAM_MUSIC, VideoPlayerActivity.getCurrentVolume(this.activity), 0);
    // Posted after the stream has been muted.
    this.activity.getHandler().sendEmptyMessageDelayed(2, 100L);
    if (PlayerConfig.getInstance().getVideoReporter() != null)
      PlayerConfig.getInstance()
              .getVideoReporter()
              .onBufferingEnd(VideoPlayerActivity.getTaskId(this.activity), true);
  }
}
