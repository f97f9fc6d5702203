package unnamed;

import com.tencent.mobileqq.music.SongInfo;

/**
 * One state report of the music player, handed to each PlayerListener.
 */
public class MusicPlayState {
    /** What changed; 0 reports nothing. */
    public int eventType;
    /** The player's state (playing, paused, stopped ...). */
    public int state;
    public int playState;
    public int status;
    /** Who asked for the playback: the source id and its key. */
    public int sourceId;
    public long sourceKey;
    /** The space whose music this is. */
    public long uin;
    public SongInfo song;
    public SongInfo songInfo;
    public SongInfo info;
}
