package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One photo (or a video copied into the photo list) found on the device, as stored in
 * LocalPhotoInfoTB: its media id and path, its times in seconds, size, place, type and the source
 * it came from (1 and 2 are chat cache photos).
 */
public class LocalPhotoInfo extends DbCacheData {
    public static final String LOCAL_PHOTO_ID = "local_photo_id";
    public static final String LOCAL_PHOTO_PATH = "local_photo_path";
    public static final String LOCAL_PHOTO_TIME = "local_photo_time";
    public static final String LOCAL_PHOTO_MODIFY_TIME = "local_photo_modify_time";
    public static final String LOCAL_PHOTO_EXIF_TIME = "local_photo_exif_time";
    public static final String LOCAL_PHOTO_MIME_TYPE = "local_photo_mime_type";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String LATITUDE = "latitude";
    public static final String LONGTITUDE = "longtitude";
    public static final String SOURCE = "source";
    public static final String SCAN_MASK = "scan_mask";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_ID, "INTEGER UNIQUE"),
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_PATH, "TEXT"),
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_TIME, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_MODIFY_TIME, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_EXIF_TIME, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_MIME_TYPE, "TEXT"),
                    new IDBCacheDataWrapper.Structure(WIDTH, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(HEIGHT, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(LATITUDE, "REAL"),
                    new IDBCacheDataWrapper.Structure(LONGTITUDE, "REAL"),
                    new IDBCacheDataWrapper.Structure(SOURCE, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(SCAN_MASK, "INTEGER")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalPhotoInfo info = new LocalPhotoInfo();
            info.localPhotoID = cursor.getInt(cursor.getColumnIndex(LOCAL_PHOTO_ID));
            info.localPhotoPath = cursor.getString(cursor.getColumnIndex(LOCAL_PHOTO_PATH));
            info.localPhotoTime = cursor.getLong(cursor.getColumnIndex(LOCAL_PHOTO_TIME));
            info.modifyPhotoTime = cursor.getLong(cursor.getColumnIndex(LOCAL_PHOTO_MODIFY_TIME));
            info.exifTakePhotoTime = cursor.getLong(cursor.getColumnIndex(LOCAL_PHOTO_EXIF_TIME));
            info.mimeType = cursor.getString(cursor.getColumnIndex(LOCAL_PHOTO_MIME_TYPE));
            info.width = cursor.getInt(cursor.getColumnIndex(WIDTH));
            info.height = cursor.getInt(cursor.getColumnIndex(HEIGHT));
            info.latitude = cursor.getFloat(cursor.getColumnIndex(LATITUDE));
            info.longtitude = cursor.getFloat(cursor.getColumnIndex(LONGTITUDE));
            info.source = cursor.getInt(cursor.getColumnIndex(SOURCE));
            info.scanMask = cursor.getInt(cursor.getColumnIndex(SCAN_MASK));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int localPhotoID;
    public String localPhotoPath;
    public long localPhotoTime;
    public long modifyPhotoTime;
    public long exifTakePhotoTime;
    public String mimeType;
    public int width;
    public int height;
    public float latitude;
    public float longtitude;
    public int source;
    public int scanMask;
    // The video fields are filled only for videos copied into the photo list; they are not stored.
    public int videoThumbWidth;
    public int videoThumbHeight;
    public int videoDuration;
    public int videoSize;
    public String videoThumbPath;

    public LocalPhotoInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(LOCAL_PHOTO_ID, Integer.valueOf(this.localPhotoID));
        values.put(LOCAL_PHOTO_PATH, this.localPhotoPath);
        values.put(LOCAL_PHOTO_TIME, Long.valueOf(this.localPhotoTime));
        values.put(LOCAL_PHOTO_MODIFY_TIME, Long.valueOf(this.modifyPhotoTime));
        values.put(LOCAL_PHOTO_EXIF_TIME, Long.valueOf(this.exifTakePhotoTime));
        values.put(LOCAL_PHOTO_MIME_TYPE, this.mimeType);
        values.put(WIDTH, Integer.valueOf(this.width));
        values.put(HEIGHT, Integer.valueOf(this.height));
        values.put(LATITUDE, Float.valueOf(this.latitude));
        values.put(LONGTITUDE, Float.valueOf(this.longtitude));
        values.put(SOURCE, Integer.valueOf(this.source));
        values.put(SCAN_MASK, Integer.valueOf(this.scanMask));
    }
}
