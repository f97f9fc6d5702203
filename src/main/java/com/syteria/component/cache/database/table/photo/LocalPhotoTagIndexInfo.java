package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One tag a local photo carries, as a row of LocalPhotoTagIndexTB, so photos can be found by tag;
 * version is the classifier version that gave the tag.
 */
public class LocalPhotoTagIndexInfo extends DbCacheData {
    public static final String LOCAL_PHOTO_ID = "local_photo_id";
    public static final String TAG_INDEX = "tag_index";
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
                    new IDBCacheDataWrapper.Structure(TAG_INDEX, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(VERSION, "INTEGER")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalPhotoTagIndexInfo info = new LocalPhotoTagIndexInfo();
            info.localPhotoId = cursor.getInt(cursor.getColumnIndex(LOCAL_PHOTO_ID));
            info.tagIndex = cursor.getInt(cursor.getColumnIndex(TAG_INDEX));
            info.version = cursor.getInt(cursor.getColumnIndex(VERSION));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int localPhotoId;
    public int tagIndex;
    public int version;

    public LocalPhotoTagIndexInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(LOCAL_PHOTO_ID, Integer.valueOf(this.localPhotoId));
        values.put(TAG_INDEX, Integer.valueOf(this.tagIndex));
        values.put(VERSION, Integer.valueOf(this.version));
    }
}
