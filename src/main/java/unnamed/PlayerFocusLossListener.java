/*
 * Registered by AudioMediaPlayer.play for each started clip; on loss it first notifies the user
 * completion listener with the current MediaPlayer.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Ends playback when AUDIOFOCUS_LOSS or AUDIOFOCUS_LOSS_TRANSIENT arrives; every other value is ignored.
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
    if ((focusChange == AudioManager.AUDIOFOCUS_LOSS) || (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT))
    {
      if (this.player.completionListener != null)
      {
        MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener)this.player.completionListener.get();
        if (listener != null) {
          listener.onCompletion(AudioMediaPlayer.getMediaPlayer(this.player));
        }
      }
      // Stops the MediaPlayer directly instead of calling AudioMediaPlayer.stop, so playState and
      // the posted progress runnable are left as they were.
      AudioMediaPlayer.getMediaPlayer(this.player).stop();
    }
  }
}
