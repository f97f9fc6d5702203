/*
 * Holds one playable media item by weak reference and mirrors music player state into the
 * controller's playingId and playingUniKey, calling notifyDataChanged when they change. setPlayer
 * stops the previously held media before taking the new one. For playing states it starts held
 * media whose key matches the song, then records either the song key or the song id. Any other
 * state stops matching media and clears both fields.
 */
package unnamed;

import java.lang.ref.WeakReference;

class PlayerStateListener
  implements PlayerListener
{
  /**
   * get() can return null once the media is collected, so each use re-reads it and checks.
   */
  WeakReference<PlayableMedia> playerRef;
  final DataFactory controller;

  PlayerStateListener(DataFactory paramDataFactory)
  {
    this.controller = paramDataFactory;
  }

  public void setPlayer(PlayableMedia paramPlayableMedia)
  {
    PlayableMedia localPlayableMedia;
    if (this.playerRef != null)
      localPlayableMedia = (PlayableMedia)this.playerRef.get();
    else
      localPlayableMedia = null;
    if (localPlayableMedia != null)
      localPlayableMedia.stop();
    // Passing null stops the old media and leaves no reference held.
    this.playerRef = paramPlayableMedia != null ? new WeakReference<PlayableMedia>(paramPlayableMedia) : null;
  }

  @Override
  public void onPlayerState(MusicPlayState paramMusicPlayState)
  {
    // States with no song info are ignored entirely.
    if ((paramMusicPlayState != null) && (paramMusicPlayState.songInfo != null))
    {
      PlayableMedia localPlayableMedia;
      if (this.playerRef != null)
        localPlayableMedia = (PlayableMedia)this.playerRef.get();
      else
        localPlayableMedia = null;
      switch (paramMusicPlayState.state)
      {
      case 1:
      case 2:
        if ((localPlayableMedia != null) && (localPlayableMedia.getUniKey() != null) && (localPlayableMedia.getUniKey().equals(paramMusicPlayState.songInfo.uniKey)))
          localPlayableMedia.play();
        // Play type 5 tracks songs by key: playingId becomes -1, and a null key is stored as an
        // empty string.
        if (paramMusicPlayState.playType == 5)
        {
          if (!this.controller.playingUniKey.equals(paramMusicPlayState.songInfo.uniKey))
          {
            this.controller.playingUniKey = paramMusicPlayState.songInfo.uniKey;
            if (this.controller.playingUniKey == null)
              this.controller.playingUniKey = "";
            this.controller.playingId = -1L;
            this.controller.notifyDataChanged();
          }
          return;
        }
        // Other play types track by song id and clear the key. A repeated state for the same id,
        // e.g. state 2 twice for song 42, sends no notify.
        if (this.controller.playingId != paramMusicPlayState.songInfo.songId)
        {
          this.controller.playingId = paramMusicPlayState.songInfo.songId;
          this.controller.playingUniKey = "";
          this.controller.notifyDataChanged();
        }
        return;
      case 3:
      case 4:
        if ((localPlayableMedia != null) && (localPlayableMedia.getUniKey() != null) && (localPlayableMedia.getUniKey().equals(paramMusicPlayState.songInfo.uniKey)))
          localPlayableMedia.stop();
        break;
      default:
        break;
      }
      // Reached for states 3 and 4 and for any other code; states 1 and 2 return earlier.
      this.controller.playingId = -1L;
      this.controller.playingUniKey = "";
      this.controller.notifyDataChanged();
    }
  }
}
