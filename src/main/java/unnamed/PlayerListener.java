/*
 * Callback that receives MusicPlayState updates from a music player.
 */
package unnamed;

public interface PlayerListener {
    void onPlayerState(MusicPlayState musicPlayState);
}
