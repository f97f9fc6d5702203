package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * The EXIF of one local photo, as a row of LocalPhotoExifInfoTB; version is the version of the
 * scan that read it (LocalDataManager.getLatestExifInfo orders by it).
 */
public class LocalPhotoExifInfo extends DbCacheData {
    public static final String LOCAL_PHOTO_ID = "local_photo_id";
    public static final String VERSION = "version";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_ID, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(VERSION, "INTEGER")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalPhotoExifInfo info = new LocalPhotoExifInfo();
            info.localPhotoId = cursor.getInt(cursor.getColumnIndex(LOCAL_PHOTO_ID));
            info.version = cursor.getInt(cursor.getColumnIndex(VERSION));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int localPhotoId;
    public int version;

    public LocalPhotoExifInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(LOCAL_PHOTO_ID, Integer.valueOf(this.localPhotoId));
        values.put(VERSION, Integer.valueOf(this.version));
    }
}
