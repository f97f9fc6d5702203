package com.syteria.component.cache.database.table.photo;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One face category (a person) of the local photos, as a row of PhotoFaceCategoryInfoTB: its
 * key, and the uin of the friend it was matched to.
 */
public class PhotoFaceCategoryInfo extends DbCacheData {
    public static final String CATEGORY = "category";
    public static final String UIN = "uin";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(CATEGORY, "TEXT"),
                    new IDBCacheDataWrapper.Structure(UIN, "TEXT")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            PhotoFaceCategoryInfo info = new PhotoFaceCategoryInfo();
            info.category = cursor.getString(cursor.getColumnIndex(CATEGORY));
            info.uin = cursor.getString(cursor.getColumnIndex(UIN));
            return info;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public String category;
    public String uin;

    public PhotoFaceCategoryInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(CATEGORY, this.category);
        values.put(UIN, this.uin);
    }
}
