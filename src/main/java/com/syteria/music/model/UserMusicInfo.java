package com.syteria.music.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.music.SongInfo;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * One song of a user's background music list, turned into the player's SongInfo to be played.
 */
public class UserMusicInfo {
    public long songId;
    public String songName;
    public String songUrl;
    public String coverUrl;

    public UserMusicInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public SongInfo toQusicInfo() {
        SongInfo song = new SongInfo();
        song.id = songId;
        song.title = songName;
        song.url = songUrl;
        song.coverUrl = coverUrl;
        return song;
    }

    /**
     * The songs of a list in their order; entries that are not UserMusicInfo are skipped.
     */
    public static ArrayList<SongInfo> toQusicInfoList(List list) {
        ArrayList<SongInfo> songs = new ArrayList<SongInfo>();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof UserMusicInfo) {
                    songs.add(((UserMusicInfo) item).toQusicInfo());
                }
            }
        }
        return songs;
    }
}
