package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

/**
 * Sets up volume and reporting once the player has prepared.
 */
public class VideoPlayerPreparedListener implements QZoneVideoView.OnPreparedListener
{
  public VideoPlayerPreparedListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onPrepared(IBaseMediaPlayer paramIBaseMediaPlayer) {
    if (VideoPlayerActivity.getVideoView(this.activity) != null) {
      // A pause made while preparing must not be overridden by auto-start.
      if (VideoPlayerActivity.isPaused(this.activity)) {
        VideoPlayerActivity.getVideoView(this.activity).setIsAutoStart(false);
      }
      VideoPlayerActivity.setVolume(this.activity, 0);
      // Stream 3 is the music stream; its level is saved before any change.
      VideoPlayerActivity.setSavedVolume(this.activity, VideoPlayerActivity.getAudioManager(this.activity).getStreamVolume(3));
      int i = VideoPlayerActivity.getAudioManager(this.activity).getStreamMaxVolume(3);

      // Target is the larger of the saved level and 35% of max: max 15, saved 3 gives max(3, 5) =
      // 5.
      VideoPlayerActivity.setMaxVolume(this.activity, Math.max(VideoPlayerActivity.getSavedVolume(this.activity), (int)(i * 0.35D)));
      VideoPlayerActivity.getAudioManager(this.activity).setStreamVolume(3, VideoPlayerActivity.getVolume(this.activity), 0);
      this.activity.getHandler().sendEmptyMessageDelayed(2, 100L);
      // The true flag matches the onBufferingStart(..., true) sent from VideoDataSourceListener.
      if (PlayerConfig.getInstance().getVideoReporter() != null)
        PlayerConfig.getInstance().getVideoReporter().onBufferingEnd(VideoPlayerActivity.getVideoKey(this.activity), true);
    }
  }
  
  final VideoPlayerActivity activity;
}
