package com.syteria.personalize.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One account's custom home-page navigation style: the background image and the colours of the
 * labels, counts, separators and cross bar. One row per uin; colours are stored as ARGB longs.
 */
public class CustomNaviCacheData extends DbCacheData {
    public static final String UIN = "uin";
    public static final String PROFILE_NAVI_URL = "profileNaviUrl";
    public static final String BTN_TEXT_COLOR = "btnTextColor";
    public static final String PROFILE_DESC_TEXT_COLOR = "profileDescTextColor";
    public static final String SEPARATOR_COLOR = "separatorColor";
    public static final String PROFILE_CROSS_BAR_BG_COLOR = "profileCrossBarBgColor";
    public static final String PROFILE_CROSS_BAR_SEPARATOR_COLOR = "profileCrossBarSeparatorColor";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{
                    new IDBCacheDataWrapper.Structure(UIN, "LONG UNIQUE"),
                    new IDBCacheDataWrapper.Structure(PROFILE_NAVI_URL, "TEXT"),
                    new IDBCacheDataWrapper.Structure(BTN_TEXT_COLOR, "LONG"),
                    new IDBCacheDataWrapper.Structure(PROFILE_DESC_TEXT_COLOR, "LONG"),
                    new IDBCacheDataWrapper.Structure(SEPARATOR_COLOR, "LONG"),
                    new IDBCacheDataWrapper.Structure(PROFILE_CROSS_BAR_BG_COLOR, "LONG"),
                    new IDBCacheDataWrapper.Structure(PROFILE_CROSS_BAR_SEPARATOR_COLOR, "LONG")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            CustomNaviCacheData data = new CustomNaviCacheData();
            data.uin = cursor.getLong(cursor.getColumnIndex(UIN));
            data.profileNaviUrl = cursor.getString(cursor.getColumnIndex(PROFILE_NAVI_URL));
            data.btnTextColor = cursor.getLong(cursor.getColumnIndex(BTN_TEXT_COLOR));
            data.profileDescTextColor = cursor.getLong(cursor.getColumnIndex(PROFILE_DESC_TEXT_COLOR));
            data.separatorColor = cursor.getLong(cursor.getColumnIndex(SEPARATOR_COLOR));
            data.profileCrossBarBgColor = cursor.getLong(cursor.getColumnIndex(PROFILE_CROSS_BAR_BG_COLOR));
            data.profileCrossBarSeparatorColor = cursor.getLong(cursor.getColumnIndex(PROFILE_CROSS_BAR_SEPARATOR_COLOR));
            return data;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public long uin;
    public String profileNaviUrl;
    public long btnTextColor;
    public long profileDescTextColor;
    public long separatorColor;
    public long profileCrossBarBgColor;
    public long profileCrossBarSeparatorColor;

    public CustomNaviCacheData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put(UIN, Long.valueOf(this.uin));
        cv.put(PROFILE_NAVI_URL, this.profileNaviUrl);
        cv.put(BTN_TEXT_COLOR, Long.valueOf(this.btnTextColor));
        cv.put(PROFILE_DESC_TEXT_COLOR, Long.valueOf(this.profileDescTextColor));
        cv.put(SEPARATOR_COLOR, Long.valueOf(this.separatorColor));
        cv.put(PROFILE_CROSS_BAR_BG_COLOR, Long.valueOf(this.profileCrossBarBgColor));
        cv.put(PROFILE_CROSS_BAR_SEPARATOR_COLOR, Long.valueOf(this.profileCrossBarSeparatorColor));
    }
}
