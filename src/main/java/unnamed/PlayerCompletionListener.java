/*
 * On playback end, forwards the event to the user completion listener if its soft reference still
 * holds one, then calls AudioMediaPlayer.stop, which resets playState and ends progress posting.
 */
package unnamed;

import android.media.MediaPlayer;

class PlayerCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final AudioMediaPlayer player;
  
  PlayerCompletionListener(AudioMediaPlayer player)
  {
    this.player = player;
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    if (this.player.completionListener != null)
    {
      MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener)this.player.completionListener.get();
      if (listener != null) {
        listener.onCompletion(player);
      }
    }
    this.player.stop();
  }
}
