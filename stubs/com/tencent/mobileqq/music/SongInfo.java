// Stand-in for the host app (com.tencent.mobileqq.music.SongInfo): one song as the host's music player knows it.
package com.tencent.mobileqq.music;

import cooperation.qzone.music.BroadcastMusicInfo;

public class SongInfo {

    public long id;
    public String stringId;
    public int type;
    public String title;
    public String url;
    public String detailUrl;
    public String coverUrl;
    public BroadcastMusicInfo broadcastInfo;

    public SongInfo() {
    }

    public SongInfo(String detailUrl, String stringId, String url) {
        this.detailUrl = detailUrl;
        this.stringId = stringId;
        this.url = url;
    }
}
