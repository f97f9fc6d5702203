package com.syteria.personalize.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One account's music player skin: the item id (-1 for none) and the url of the zip holding its
 * images. One row per uin.
 */
public class CustomPlayerData extends DbCacheData {
    public static final String UIN = "uin";
    public static final String ITEM_ID = "iItemId";
    public static final String PLAYER_DECO_URL = "strPlayerDecoUrl";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{
                    new IDBCacheDataWrapper.Structure(UIN, "LONG UNIQUE"),
                    new IDBCacheDataWrapper.Structure(ITEM_ID, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(PLAYER_DECO_URL, "TEXT")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            CustomPlayerData data = new CustomPlayerData();
            data.uin = cursor.getLong(cursor.getColumnIndex(UIN));
            data.iItemId = cursor.getInt(cursor.getColumnIndex(ITEM_ID));
            data.strPlayerDecoUrl = cursor.getString(cursor.getColumnIndex(PLAYER_DECO_URL));
            return data;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public long uin;
    public int iItemId = -1;
    public String strPlayerDecoUrl;

    public CustomPlayerData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put(UIN, Long.valueOf(this.uin));
        cv.put(ITEM_ID, Integer.valueOf(this.iItemId));
        cv.put(PLAYER_DECO_URL, this.strPlayerDecoUrl);
    }
}
