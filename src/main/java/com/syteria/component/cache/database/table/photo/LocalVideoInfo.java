package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One video found on the device, as stored in LocalVideoInfoTB. The table shares the photo
 * table's column names for id, path, type and times; times are in seconds, duration in ms, size
 * in bytes, and the thumbnail is the media store's.
 */
public class LocalVideoInfo extends DbCacheData {
    public static final String LOCAL_VIDEO_ID = "local_photo_id";
    public static final String LOCAL_VIDEO_PATH = "local_photo_path";
    public static final String LOCAL_VIDEO_TIME = "local_photo_time";
    public static final String MODIFY_VIDEO_TIME = "local_photo_modify_time";
    public static final String TAKE_VIDEO_TIME = "local_photo_exif_time";
    public static final String MIME_TYPE = "local_photo_mime_type";
    public static final String LATITUDE = "latitude";
    public static final String LONGTITUDE = "longtitude";
    public static final String VIDEO_DURATION = "video_duration";
    public static final String VIDEO_SIZE = "video_size";
    public static final String VIDEO_THUMB_PATH = "video_thumb_path";
    public static final String VIDEO_THUMB_WIDTH = "video_thumb_width";
    public static final String VIDEO_THUMB_HEIGHT = "video_thumb_height";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(LOCAL_VIDEO_ID, "INTEGER UNIQUE"),
                    new IDBCacheDataWrapper.Structure(LOCAL_VIDEO_PATH, "TEXT"),
                    new IDBCacheDataWrapper.Structure(LOCAL_VIDEO_TIME, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(MODIFY_VIDEO_TIME, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(TAKE_VIDEO_TIME, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(MIME_TYPE, "TEXT"),
                    new IDBCacheDataWrapper.Structure(LATITUDE, "REAL"),
                    new IDBCacheDataWrapper.Structure(LONGTITUDE, "REAL"),
                    new IDBCacheDataWrapper.Structure(VIDEO_DURATION, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(VIDEO_SIZE, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(VIDEO_THUMB_PATH, "TEXT"),
                    new IDBCacheDataWrapper.Structure(VIDEO_THUMB_WIDTH, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(VIDEO_THUMB_HEIGHT, "INTEGER")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalVideoInfo info = new LocalVideoInfo();
            info.localVideoID = cursor.getInt(cursor.getColumnIndex(LOCAL_VIDEO_ID));
            info.localVideoPath = cursor.getString(cursor.getColumnIndex(LOCAL_VIDEO_PATH));
            info.localVideoTime = cursor.getLong(cursor.getColumnIndex(LOCAL_VIDEO_TIME));
            info.modifyVideoTime = cursor.getLong(cursor.getColumnIndex(MODIFY_VIDEO_TIME));
            info.takeVideoTime = cursor.getLong(cursor.getColumnIndex(TAKE_VIDEO_TIME));
            info.mimeType = cursor.getString(cursor.getColumnIndex(MIME_TYPE));
            info.latitude = cursor.getFloat(cursor.getColumnIndex(LATITUDE));
            info.longtitude = cursor.getFloat(cursor.getColumnIndex(LONGTITUDE));
            info.videoDuration = cursor.getInt(cursor.getColumnIndex(VIDEO_DURATION));
            info.videoSize = cursor.getInt(cursor.getColumnIndex(VIDEO_SIZE));
            info.videoThumbPath = cursor.getString(cursor.getColumnIndex(VIDEO_THUMB_PATH));
            info.videoThumbWidth = cursor.getInt(cursor.getColumnIndex(VIDEO_THUMB_WIDTH));
            info.videoThumbHeight = cursor.getInt(cursor.getColumnIndex(VIDEO_THUMB_HEIGHT));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int localVideoID;
    public String localVideoPath;
    public long localVideoTime;
    public long modifyVideoTime;
    public long takeVideoTime;
    public String mimeType;
    public float latitude;
    public float longtitude;
    public int videoDuration;
    public int videoSize;
    public String videoThumbPath;
    public int videoThumbWidth;
    public int videoThumbHeight;

    public LocalVideoInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(LOCAL_VIDEO_ID, Integer.valueOf(this.localVideoID));
        values.put(LOCAL_VIDEO_PATH, this.localVideoPath);
        values.put(LOCAL_VIDEO_TIME, Long.valueOf(this.localVideoTime));
        values.put(MODIFY_VIDEO_TIME, Long.valueOf(this.modifyVideoTime));
        values.put(TAKE_VIDEO_TIME, Long.valueOf(this.takeVideoTime));
        values.put(MIME_TYPE, this.mimeType);
        values.put(LATITUDE, Float.valueOf(this.latitude));
        values.put(LONGTITUDE, Float.valueOf(this.longtitude));
        values.put(VIDEO_DURATION, Integer.valueOf(this.videoDuration));
        values.put(VIDEO_SIZE, Integer.valueOf(this.videoSize));
        values.put(VIDEO_THUMB_PATH, this.videoThumbPath);
        values.put(VIDEO_THUMB_WIDTH, Integer.valueOf(this.videoThumbWidth));
        values.put(VIDEO_THUMB_HEIGHT, Integer.valueOf(this.videoThumbHeight));
    }
}
