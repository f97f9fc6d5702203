/*
 * Holds one cached album video: createFromResponse copies a Video response into the public fields,
 * and writeTo turns them into one database row. The cover and map_urls maps are keyed by the
 * integers 0 and 1. setCoverUrl and setVideoUrl fill both keys, and getCover and getVideoUrls
 * choose between them. Each column-name constant has a TYPE_ partner holding its SQL type, and
 * DB_CREATOR holds the creator object for this row type.
 */
package com.syteria.album.business.model;

import com.syteria.component.cache.database.DbCacheData;
import NS_MOBILE_VIDEO.Video;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import cooperation.qzone.util.NetworkState;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.VideoCacheDbCreator;

public class VideoCacheData extends DbCacheData {
    public static final String APPID = "appid";
    public static final String APPID_TYPE = "INTEGER";
    public static final String BIG_VIDEO_COVER_HEIGHT = "big_video_cover_height";
    public static final String BIG_VIDEO_COVER_WIDHT = "big_video_cover_width";
    public static final String CLIENT_KEY = "client_key";
    public static final String COVER = "cover";
    public static final String DESC = "desc";
    public static final String FILE_SIZE = "file_size";
    public static final String LLOC = "lloc";
    public static final String LLOC_TYPE = "TEXT";
    public static final String MAP_URLS = "map_urls";
    /**
     * The column string is "playtime" while the field is play_time, and writeTo links the two.
     */
    public static final String PLAYTIME = "playtime";
    public static final String PLAY_TYPE = "play_type";
    public static final String RIGHTS = "rights";
    public static final String STATUS = "status";
    public static final String SUBID = "subid";
    public static final String SUBID_TYPE = "TEXT";
    public static final String TAG = "VideoCacheData";
    public static final String TID = "tid";
    public static final String TIMESTAMP = "timestamp";
    /**
     * The column string is "timevisible", stored with SQL type BOOLEAN from the boolean field of
     * the same name.
     */
    public static final String TIMEVISIABLE = "timevisible";
    public static final String TOAST = "toast";
    public static final String TYPE_BIG_VIDEO_COVER_HEIGHT = "INTEGER";
    public static final String TYPE_BIG_VIDEO_COVER_WIDHT = "INTEGER";
    public static final String TYPE_CLIENT_KEY = "TEXT";
    public static final String TYPE_COVER = "BLOB";
    public static final String TYPE_DESC = "TEXT";
    public static final String TYPE_FILE_SIZE = "INTEGER";
    public static final String TYPE_MAP_URLS = "BLOB";
    public static final String TYPE_PLAYTIME = "INTEGER";
    public static final String TYPE_PLAY_TYPE = "INTEGER";
    public static final String TYPE_RIGHTS = "INTEGER";
    public static final String TYPE_STATUS = "INTEGER";
    public static final String TYPE_TID = "TEXT";
    public static final String TYPE_TIMESTAMP = "INTEGER";
    public static final String TYPE_TIMEVISIABLE = "BOOLEAN";
    public static final String TYPE_TOAST = "TEXT";
    public static final String TYPE_UGCKEY = "TEXT";
    public static final String TYPE_UIN = "INTEGER";
    /**
     * The UNIQUE constraint allows only one row for a given vid.
     */
    public static final String TYPE_VID = "TEXT UNIQUE";
    public static final String TYPE_VISITOR_NUM = "INTEGER";
    public static final String UGCKEY = "ugckey";
    public static final String UIN = "uin";
    public static final String VID = "vid";
    /**
     * These values match the map_urls keys: getVideoUrls reads key 1 on Wi-Fi and key 0 otherwise.
     */
    public static final int VIDEO_RATE_STANDARD = 0;
    public static final int VIDEO_RATE_HIGH = 1;
    public static final String VISITOR_NUM = "visitor_num";
    /**
     * Assigned once in the static block below, so it is ready before any instance exists.
     */
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR;
    public int big_video_cover_height;
    public int big_video_cover_width;
    public String client_key;
    /**
     * Maps the Integer keys 0 and 1 to cover URL strings. Key 1 is the alternate that getCover(1)
     * prefers when it is not empty.
     */
    public Map cover;
    public int file_size;
    public Map map_urls;
    public int play_type;
    public long timestamp;
    public boolean timevisible;
    public long uin;
    public int visitor_num;
    /**
     * The string fields default to "" so a freshly constructed record writes empty strings rather
     * than nulls. Values copied in by createFromResponse replace these defaults.
     */
    public String vid = "";
    public long play_time = 0;
    public int rights = 0;
    public long status = 0;
    public String toast = "";
    public String tid = "";
    public String desc = "";
    public String ugckey = "";
    public int appid;
    public String subid = "";
    public String lloc = "";
    /**
     * Neither createFromResponse nor writeTo touches this field, so it is never set from a
     * response or stored in the row.
     */
    public String poiAddress;

    static {
        DB_CREATOR = new VideoCacheDbCreator();
    }

    public VideoCacheData() {
        // Touches a class from another dex so the verifier does not pre-verify this one
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Returns null when video is null. Otherwise it copies the response field by field, mapping
     * width and height onto the big-cover fields and forcing timevisible to false. client_key
     * stays unset, so isFake() is false for records built here.
     */
    public static VideoCacheData createFromResponse(Video video) {
        VideoCacheData videoCacheData = null;
        if (video != null) {
            videoCacheData = new VideoCacheData();
            videoCacheData.uin = video.uin;
            videoCacheData.vid = video.vid;
            videoCacheData.timestamp = video.timestamp;
            videoCacheData.play_time = video.play_time;
            videoCacheData.map_urls = video.map_urls;
            videoCacheData.file_size = video.file_size;
            videoCacheData.cover = video.cover;
            videoCacheData.timevisible = false;
            videoCacheData.rights = video.rights;
            videoCacheData.status = video.status;
            videoCacheData.toast = video.toast;
            videoCacheData.tid = video.tid;
            videoCacheData.desc = video.desc;
            videoCacheData.visitor_num = video.visitor_num;
            videoCacheData.ugckey = video.ugckey;
            videoCacheData.play_type = video.play_type;
            videoCacheData.big_video_cover_width = video.width;
            videoCacheData.big_video_cover_height = video.height;
            videoCacheData.appid = video.appid;
            videoCacheData.subid = video.subid;
            videoCacheData.lloc = video.lloc;
        }
        return videoCacheData;
    }

    /**
     * Keys are autoboxed Integers, matching the keys put by setCoverUrl. Example: with cover
     * {0:"a", 1:""}, getCover(1) falls back to "a", and any index other than 0 or 1 also returns
     * key 0. A null cover map throws NullPointerException.
     */
    public String getCover(int i) {
        switch (i) {
            case 0:
                return (String) this.cover.get(0);
            case 1:
                String str = (String) this.cover.get(1);
                return TextUtils.isEmpty(str) ? (String) this.cover.get(0) : str;
            default:
                return (String) this.cover.get(0);
        }
    }

    /**
     * Returns "" only when the map itself is null. If the chosen key is absent, the cast yields
     * null instead. Example: on Wi-Fi with {0:"s"} only, the result is null.
     */
    public String getVideoUrls(Context context) {
        if (this.map_urls == null) {
            return "";
        }
        if (NetworkState.isWifiConnected()) {
            return (String) this.map_urls.get(1);
        }
        return (String) this.map_urls.get(0);
    }

    /**
     * A non-empty client_key marks the record as fake. Both null and "" count as empty.
     */
    public boolean isFake() {
        return !TextUtils.isEmpty(this.client_key);
    }

    /**
     * The map is created on first use, and each call overwrites both entries.
     */
    public void setCoverUrl(String str, String str2) {
        if (this.cover == null) {
            this.cover = new HashMap();
        }
        this.cover.put(0, str);
        this.cover.put(1, str2);
    }

    /**
     * Same lazy creation as setCoverUrl, storing the key 0 and key 1 playback URLs.
     */
    public void setVideoUrl(String str, String str2) {
        if (this.map_urls == null) {
            this.map_urls = new HashMap();
        }
        this.map_urls.put(0, str);
        this.map_urls.put(1, str2);
    }

    /**
     * The literal column names here match the constants above. client_key is not among them, so
     * the isFake() flag is not stored in the row.
     */
    @Override
    public void writeTo(ContentValues contentValues) {
        contentValues.put("uin", Long.valueOf(this.uin));
        contentValues.put("vid", this.vid);
        contentValues.put("timestamp", Long.valueOf(this.timestamp));
        contentValues.put("playtime", Long.valueOf(this.play_time));
        contentValues.put("file_size", Integer.valueOf(this.file_size));
        contentValues.put("timevisible", Boolean.valueOf(this.timevisible));
        contentValues.put("rights", Integer.valueOf(this.rights));
        contentValues.put("status", Long.valueOf(this.status));
        contentValues.put("toast", this.toast);
        contentValues.put("tid", this.tid);
        contentValues.put("desc", this.desc);
        contentValues.put("visitor_num", Integer.valueOf(this.visitor_num));
        contentValues.put("ugckey", this.ugckey);
        contentValues.put("play_type", Integer.valueOf(this.play_type));
        contentValues.put("appid", Integer.valueOf(this.appid));
        contentValues.put("subid", this.subid);
        contentValues.put("lloc", this.lloc);
        // Each map is written into a pooled Parcel and marshalled to a byte array. The Parcel is
        // recycled only after marshall() has produced that array. Whatever reads this BLOB back
        // must unmarshall it with readMap in the same format.
        Parcel obtain = Parcel.obtain();
        obtain.writeMap(this.map_urls);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        contentValues.put("map_urls", marshall);
        // A separate Parcel is used so the cover bytes do not get mixed with the map_urls bytes.
        Parcel obtain2 = Parcel.obtain();
        obtain2.writeMap(this.cover);
        byte[] marshall2 = obtain2.marshall();
        obtain2.recycle();
        contentValues.put("cover", marshall2);
        contentValues.put("big_video_cover_width", Integer.valueOf(this.big_video_cover_width));
        contentValues.put("big_video_cover_height", Integer.valueOf(this.big_video_cover_height));
    }
}
