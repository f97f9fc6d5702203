/*
 * Callback pair for a song being chosen or the selection being cleared.
 */
package unnamed;

import com.tencent.mobileqq.music.SongInfo;

public abstract interface MusicSelectionListener {
    public abstract void onSongSelected(SongInfo paramSongInfo);

    public abstract void onCleared();
}
