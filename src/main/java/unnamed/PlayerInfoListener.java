/*
 * Turns the player's buffering start and end info codes into reporter calls keyed by the
 * activity's task id, passing false as the flag. DataSourceListener and VolumePrepareListener pass
 * true for the initial buffering phase. All other info codes are ignored.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import com.syteria.preview.VideoPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
  final VideoPlayerActivity activity;

  public PlayerInfoListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public boolean onInfo(IMediaPlayer paramQzoneIMediaPlayer, int paramInt1, int paramInt2) {
    switch (paramInt1) {
      case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
        if (PlayerConfig.getInstance().getVideoReporter() != null) {
          PlayerConfig.getInstance().getVideoReporter().onBufferingEnd(VideoPlayerActivity.getTaskId(activity), false);
        }
        break;
      case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
        if (PlayerConfig.getInstance().getVideoReporter() != null)
          PlayerConfig.getInstance().getVideoReporter().onBufferingStart(VideoPlayerActivity.getTaskId(activity), false);
        break;
    }
    // Returns false for every code, including the two it reports.
    return false;
  }
}
