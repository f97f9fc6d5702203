package com.syteria.album.data.model;

import NS_MOBILE_FEEDS.s_picdata;
import NS_MOBILE_PHOTO.Album;

import android.content.ContentValues;
import android.os.Parcel;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.PhotoCacheDbCreator;
import unnamed.PicUrlConverter;

/**
 * One photo or video of an album as the album screens keep it: where it lives (owner, album,
 * lloc), its picture or video, its text and counters, and the list's layout and selection state.
 */
public class PhotoCacheData extends DbCacheData {
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new PhotoCacheDbCreator();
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
     * 2 (as CellLocalInfo.TYPE_REAL) for a photo as the server sent it; 0 for a local stand-in
     * shown while the real photo uploads.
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
     * One row of the photo table, in the columns PhotoCacheDbCreator declares and reads back. The
     * picture and the video go into BLOB columns as marshalled Parcel bytes.
     */
    @Override
    public void writeTo(ContentValues values) {
        values.put("lloc", this.lloc);
        values.put("desc", this.desc);
        values.put("uploadtime", Long.valueOf(this.uploadtime));
        values.put("shoottime", Long.valueOf(this.shoottime));
        values.put("unikey", this.unikey);
        values.put("curkey", this.curkey);
        values.put("timevisible", String.valueOf(this.timevisible));
        values.put("albumid", this.albumid);
        Parcel picParcel = Parcel.obtain();
        ParcelableWrapper.writeDataToParcel(picParcel, 0, this.picItem);
        values.put("pic_data", picParcel.marshall());
        picParcel.recycle();
        values.put("last_refresh_time", Long.valueOf(this.lastRefreshTime));
        values.put("interval_to_birthtime", Long.valueOf(this.intervalToBirthTime));
        values.put("client_key", this.clientKey);
        values.put("owner_uin", Long.valueOf(this.ownerUin));
        values.put("cmtnum", Integer.valueOf(this.cmtnum));
        values.put("likenum", Integer.valueOf(this.likenum));
        values.put("mylike", Integer.valueOf(this.mylike));
        values.put("type", Integer.valueOf(this.type));
        values.put("fake_type", Integer.valueOf(this.fakeType));
        values.put("opmask", Integer.valueOf(this.opmask));
        values.put("allow_share", Integer.valueOf(this.allow_share));
        values.put("video_flag", Integer.valueOf(this.videoflag));
        Parcel videoParcel = Parcel.obtain();
        ParcelableWrapper.writeDataToParcel(videoParcel, 0, this.videodata);
        values.put("video_data", videoParcel.marshall());
        videoParcel.recycle();
        values.put("album_name", this.albumName);
        values.put("photo_opmask", Integer.valueOf(this.photoOpmask));
        values.put("uploadUin", Long.valueOf(this.uploadUin));
        values.put("uploadNickName", this.uploadNickName);
    }

    /**
     * The photo the server sent, in the album it came with (album may be null).
     */
    public static PhotoCacheData createFromResponse(s_picdata pic, Album album) {
        PhotoCacheData data = new PhotoCacheData();
        data.albumid = pic.albumid;
        data.lloc = pic.lloc;
        data.picItem = PicUrlConverter.convert(pic);
        data.fakeType = 2;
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
        return fakeType != 2;
    }

    public String getBigUrl() {
        if (picItem == null || picItem.bigUrl == null) {
            return null;
        }
        return picItem.bigUrl.url;
    }
}
