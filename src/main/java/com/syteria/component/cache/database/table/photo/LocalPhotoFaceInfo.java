package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One face found on a local photo, as a row of LocalPhotoFaceInfoTB: the photo it is on, the
 * category (person) it was put in, and the version of the face detection that found it.
 */
public class LocalPhotoFaceInfo extends DbCacheData {
    public static final String PHOTO_ID = "photo_id";
    public static final String CATEGORY = "category";
    public static final String VERSION = "version";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(PHOTO_ID, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(CATEGORY, "TEXT"),
                    new IDBCacheDataWrapper.Structure(VERSION, "INTEGER")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalPhotoFaceInfo info = new LocalPhotoFaceInfo();
            info.photoId = cursor.getInt(cursor.getColumnIndex(PHOTO_ID));
            info.category = cursor.getString(cursor.getColumnIndex(CATEGORY));
            info.version = cursor.getInt(cursor.getColumnIndex(VERSION));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int photoId;
    public String category;
    public int version;

    public LocalPhotoFaceInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(PHOTO_ID, Integer.valueOf(this.photoId));
        values.put(CATEGORY, this.category);
        values.put(VERSION, Integer.valueOf(this.version));
    }
}
