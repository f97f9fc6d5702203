package unnamed;

import android.media.MediaPlayer;

/**
 * Ends playback when focus change -1 or -2 arrives; every other value is ignored.
 */
class PlayerFocusLossListener
  implements AudioFocusCallback
{
  final AudioMediaPlayer player;
  
  PlayerFocusLossListener(AudioMediaPlayer player)
  {
    this.player = player;
  }

  @Override
  public void onFocusChanged(int focusChange) {
    if ((focusChange == -1) || (focusChange == -2))
    {
      if (this.player.completionListener != null)
      {
        MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener)this.player.completionListener.get();
        if (listener != null) {
          listener.onCompletion(AudioMediaPlayer.getMediaPlayer(this.player));
        }
      }
      // Calls MediaPlayer.stop directly, so playState, progress updates and focus are left
      // untouched here.
      AudioMediaPlayer.getMediaPlayer(this.player).stop();
    }
  }
}
