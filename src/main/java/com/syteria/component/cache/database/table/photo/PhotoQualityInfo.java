package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * The quality score of one local photo, as a row of PhotoQualityInfoTB.
 */
public class PhotoQualityInfo extends DbCacheData {
    public static final String PHOTO_ID = "photo_id";
    public static final String QUALITY = "quality";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(PHOTO_ID, "INTEGER UNIQUE"),
                    new IDBCacheDataWrapper.Structure(QUALITY, "REAL")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            PhotoQualityInfo info = new PhotoQualityInfo();
            info.photoId = cursor.getInt(cursor.getColumnIndex(PHOTO_ID));
            info.quality = cursor.getFloat(cursor.getColumnIndex(QUALITY));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int photoId;
    public float quality;

    public PhotoQualityInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(PHOTO_ID, Integer.valueOf(this.photoId));
        values.put(QUALITY, Float.valueOf(this.quality));
    }
}
