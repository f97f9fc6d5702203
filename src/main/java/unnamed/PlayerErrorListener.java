/*
 * Forwards a MediaPlayer error to the user error listener if its soft reference still holds one,
 * then rebuilds the player through resetPlayer and returns false.
 */
package unnamed;

import android.media.MediaPlayer;

class PlayerErrorListener
  implements MediaPlayer.OnErrorListener
{
  final AudioMediaPlayer player;
  
  PlayerErrorListener(AudioMediaPlayer player)
  {
    this.player = player;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    if (this.player.errorListener != null)
    {
      MediaPlayer.OnErrorListener listener = (MediaPlayer.OnErrorListener)this.player.errorListener.get();
      if (listener != null) {
        listener.onError(mp, what, extra);
      }
    }
    this.player.resetPlayer();
    return false;
  }
}
