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
    /** How the list plays (in order, random ...) and what kind of item plays. */
    public int playMode;
    public int playType;
    /** Position and length of the current song. */
    public int currentTime;
    public int duration;
    /** A silent report goes to no one; needPlayTips asks for the play tips to show. */
    public boolean silent;
    public boolean needPlayTips;
    /** Who asked for the playback: the source id and its key. */
    public int sourceId;
    public long sourceKey;
    /** The space whose music this is. */
    public long uin;
    public SongInfo song;
    public SongInfo songInfo;
    public SongInfo info;
}
