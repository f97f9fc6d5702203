package com.syteria.album.data.model;

import NS_MOBILE_FEEDS.s_picdata;
import NS_MOBILE_PHOTO.Album;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.VideoInfo;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.PicUrlConverter;

/**
 * One photo or video of an album as the album screens keep it: where it lives (owner, album,
 * lloc), its picture or video, its text and counters, and the list's layout and selection state.
 */
public class PhotoCacheData {
    public long ownerUin;
    public String albumid;
    public String albumName;
    public String lloc;
    public String curkey;
    public String unikey;
    public String clientKey;
    public int type;
    public PictureItem picItem;
    public VideoInfo videodata;
    /**
     * 1 for a video.
     */
    public int videoflag;
    /**
     * Not 0 for a local stand-in shown while the real photo uploads.
     */
    public int fakeType;
    public String desc;
    public boolean descvisible;
    public long uploadtime;
    public boolean timevisible;
    public long shoottime;
    public String poiAddress;
    public boolean poivisible;
    public int likenum;
    public int mylike;
    public int cmtnum;
    public int allow_share;
    public int opmask;
    public int photoOpmask;
    public long uploadUin;
    public String uploadNickName;
    public ArrayList uploadUinList;
    public String shareUploadContent;
    public long lastRefreshTime;
    public long intervalToBirthTime;
    public int index;
    public int group;
    public int numbersOfColumn;
    public int titleStartIndex;
    public boolean isChecked;
    public boolean allSelectedStatus;

    public PhotoCacheData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The photo the server sent, in the album it came with (album may be null).
     */
    public static PhotoCacheData createFromResponse(s_picdata pic, Album album) {
        PhotoCacheData data = new PhotoCacheData();
        data.albumid = pic.albumid;
        data.lloc = pic.lloc;
        data.picItem = PicUrlConverter.convert(pic);
        if (pic.pic_host_nick != null) {
            data.uploadUin = pic.pic_host_nick.uin;
        }
        if (album != null) {
            data.ownerUin = album.uin;
            data.albumName = album.name;
            data.allow_share = album.allow_share;
            data.opmask = album.opmask;
            if (data.albumid == null || data.albumid.length() == 0) {
                data.albumid = album.albumid;
            }
        }
        return data;
    }

    public boolean isVideo() {
        return videoflag == 1;
    }

    public boolean isGif() {
        return picItem != null && picItem.isGif();
    }

    public boolean isFakePhoto() {
        return fakeType != 0;
    }

    public String getBigUrl() {
        if (picItem == null || picItem.bigUrl == null) {
            return null;
        }
        return picItem.bigUrl.url;
    }
}
