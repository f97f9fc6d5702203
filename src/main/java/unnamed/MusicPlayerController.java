/*
 * Interface for controlling music playback: playing single songs, URLs or song lists, queueing,
 * moving through the queue, pausing, resuming, stopping and releasing the player, and reading its
 * state. Listeners added with addListener receive MusicPlayState updates through PlayerListener
 * until removed.
 */
package unnamed;

import android.util.Pair;

import com.tencent.mobileqq.music.SongInfo;

import java.util.List;

public interface MusicPlayerController {
    int findPosition(long id);

    Pair getPlayInfo();

    MusicPlayState getCurrentState();

    void destroy();

    void setMode(int mode);

    void setProgress(int progress, int duration, int state);

    void playSong(SongInfo songInfo);

    void playSongFrom(SongInfo songInfo, String refer, String from, String extra);

    void addListener(PlayerListener listener);

    void playUrl(String url, String title, String singer, String cover, String extra);

    void playUrlWithExtra(String url, String title, String singer, String cover, String extra, String extraInfo);

    /**
     * playList, playListWithMode and enqueueList share the list, index, mode, id and source
     * parameters; the latter two add a flag.
     */
    void playList(List songs, int index, int mode, long id, int source);

    void playListWithMode(List songs, int index, int mode, long id, int source, int flag);

    MusicPlayState getPlaybackState();

    void next();

    void enqueueSong(SongInfo songInfo);

    void removeListener(PlayerListener playerListener);

    void enqueueList(List songs, int index, int mode, long id, int source, int flag);

    void pause();

    void pausePlayback();

    void previous();

    void release();

    void resume();

    void shuffle();

    void showPlaylist();

    void stop();

    void toggleRepeat();
}
