// Stand-in for the host app (com.tencent.mobileqq.music.SongInfo): one song as the host's music player knows it, passed between processes as a Parcelable.
package com.tencent.mobileqq.music;

import android.os.Parcel;
import android.os.Parcelable;

import cooperation.qzone.music.BroadcastMusicInfo;

public class SongInfo implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    /** The broadcast stays in its own process. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(stringId);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(detailUrl);
        dest.writeString(coverUrl);
    }

    public static final Parcelable.Creator<SongInfo> CREATOR = new Parcelable.Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            SongInfo song = new SongInfo(null, null, null);
            song.id = in.readLong();
            song.stringId = in.readString();
            song.type = in.readInt();
            song.title = in.readString();
            song.url = in.readString();
            song.detailUrl = in.readString();
            song.coverUrl = in.readString();
            return song;
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
