/*
 * Forwards each video size change (width and height from the player) to the configured video
 * reporter under the activity's task id. It does nothing when no reporter is configured, and it
 * handles size changes only.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import com.syteria.preview.VideoPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerBufferListener implements IMediaPlayer.OnVideoSizeChangedListener {
  final VideoPlayerActivity activity;

  public PlayerBufferListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public void onVideoSizeChanged(IMediaPlayer paramQzoneIMediaPlayer, int paramInt1, int paramInt2) {
    if (PlayerConfig.getInstance().getVideoReporter() != null)
      PlayerConfig.getInstance().getVideoReporter().onVideoSizeChanged(VideoPlayerActivity.getTaskId(activity), paramInt1, paramInt2);
  }
}
