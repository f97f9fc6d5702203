package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * The tag classification of one local photo: which tags it carries (one bit per tag), the
 * confidence of each tag as packed floats, and the classifier version that produced them.
 */
public class LocalPhotoTagClassifyInfo extends DbCacheData {
    public static final String LOCAL_PHOTO_ID = "local_photo_id";
    public static final String VERSION = "version";
    public static final String TAG_RESULT = "tagResult";
    public static final String TAG_CONFIDENCE = "tagConfidence";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(LOCAL_PHOTO_ID, "INTEGER UNIQUE"),
                    new IDBCacheDataWrapper.Structure(VERSION, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(TAG_RESULT, "BLOB"),
                    new IDBCacheDataWrapper.Structure(TAG_CONFIDENCE, "BLOB")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalPhotoTagClassifyInfo info = new LocalPhotoTagClassifyInfo();
            info.localPhotoId = cursor.getInt(cursor.getColumnIndex(LOCAL_PHOTO_ID));
            info.version = cursor.getInt(cursor.getColumnIndex(VERSION));
            info.tagResult = cursor.getBlob(cursor.getColumnIndex(TAG_RESULT));
            info.tagConfidence = cursor.getBlob(cursor.getColumnIndex(TAG_CONFIDENCE));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public int localPhotoId;
    public int version;
    public byte[] tagResult;
    public byte[] tagConfidence;

    public LocalPhotoTagClassifyInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(LOCAL_PHOTO_ID, Integer.valueOf(this.localPhotoId));
        values.put(VERSION, Integer.valueOf(this.version));
        values.put(TAG_RESULT, this.tagResult);
        values.put(TAG_CONFIDENCE, this.tagConfidence);
    }
}
