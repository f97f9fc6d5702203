// Stand-in for the host app (cooperation.qzone.music.BroadcastMusicInfo): a radio broadcast as the host's music player plays it.
package cooperation.qzone.music;

import com.tencent.mobileqq.music.SongInfo;

public class BroadcastMusicInfo {

    /** The host player's song type of a broadcast. */
    private static final int SONG_TYPE_BROADCAST = 9;

    /** The broadcast as a song of the host's player. */
    public SongInfo toQusicInfo(int networkType) {
        SongInfo song = new SongInfo();
        song.type = SONG_TYPE_BROADCAST;
        song.broadcastInfo = this;
        return song;
    }
}
