package com.syteria.component.cache.database.table.track;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One point of the user's location track: where (latitude, longitude) the account (uin) was when
 * it entered the friend feed (localEnterTime, ms). Rows of LocalXYZInfoTB_New, newest first.
 */
public class LocalGpsInfo extends DbCacheData {

    public static final String UIN = "uin";
    public static final String LATITUDE = "latitude";
    public static final String LONGTITUDE = "longtitude";
    public static final String LOCAL_ENTER_TIME = "localEnterTime";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new GpsInfoDbCreator();

    public long uin;
    public float latitude;
    public float longtitude;
    public long localEnterTime;

    public LocalGpsInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(UIN, Long.valueOf(this.uin));
        values.put(LATITUDE, Float.valueOf(this.latitude));
        values.put(LONGTITUDE, Float.valueOf(this.longtitude));
        values.put(LOCAL_ENTER_TIME, Long.valueOf(this.localEnterTime));
    }

    static final class GpsInfoDbCreator implements IDBCacheDataWrapper.DbCreator {

        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[] {
                    new IDBCacheDataWrapper.Structure(UIN, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(LATITUDE, "REAL"),
                    new IDBCacheDataWrapper.Structure(LONGTITUDE, "REAL"),
                    new IDBCacheDataWrapper.Structure(LOCAL_ENTER_TIME, "INTEGER")};
        }

        @Override
        public String sortOrder() {
            return LOCAL_ENTER_TIME + " DESC";
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            LocalGpsInfo info = new LocalGpsInfo();
            info.uin = cursor.getLong(cursor.getColumnIndex(UIN));
            info.latitude = cursor.getFloat(cursor.getColumnIndex(LATITUDE));
            info.longtitude = cursor.getFloat(cursor.getColumnIndex(LONGTITUDE));
            info.localEnterTime = cursor.getLong(cursor.getColumnIndex(LOCAL_ENTER_TIME));
            return info;
        }
    }
}
