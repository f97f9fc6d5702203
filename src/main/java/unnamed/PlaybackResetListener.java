/*
 * When playback completes, rewinds the video view to 0, clears its start position and resets it,
 * so a new start begins from the beginning. It does nothing when the activity has no view.
 */
package unnamed;

import com.syteria.preview.VideoPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlaybackResetListener implements IMediaPlayer.OnCompletionListener {
  final VideoPlayerActivity activity;

  public PlaybackResetListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public void onCompletion(IMediaPlayer paramQzoneIMediaPlayer) {
    if (VideoPlayerActivity.getVideoView(this.activity) != null) {
      VideoPlayerActivity.getVideoView(this.activity).seekTo(0);
      VideoPlayerActivity.getVideoView(this.activity).setStartPosition(0);
      VideoPlayerActivity.getVideoView(this.activity).reset();
    }
  }
}
