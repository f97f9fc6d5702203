package com.syteria.qboss;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One QBoss ad kept in TABLE_QBOSS: its key uin_qboss_id ("uin_type", as QzoneQbossService looks
 * it up), the ad's JSON text and its report trace.
 */
public class QbossAdvDesc extends DbCacheData {
    public static final String UIN_QBOSS_ID = "uin_qboss_id";
    public static final String RES_DATA = "res_data";
    public static final String RES_TRACEINFO = "res_traceinfo";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{
                    new IDBCacheDataWrapper.Structure(UIN_QBOSS_ID, "TEXT UNIQUE"),
                    new IDBCacheDataWrapper.Structure(RES_DATA, "TEXT"),
                    new IDBCacheDataWrapper.Structure(RES_TRACEINFO, "TEXT")
            };
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            QbossAdvDesc desc = new QbossAdvDesc();
            desc.uin_qboss_id = cursor.getString(cursor.getColumnIndex(UIN_QBOSS_ID));
            desc.res_data = cursor.getString(cursor.getColumnIndex(RES_DATA));
            desc.res_traceinfo = cursor.getString(cursor.getColumnIndex(RES_TRACEINFO));
            return desc;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public String uin_qboss_id;
    public String res_data;
    public String res_traceinfo;

    public QbossAdvDesc() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(UIN_QBOSS_ID, uin_qboss_id);
        values.put(RES_DATA, res_data);
        values.put(RES_TRACEINFO, res_traceinfo);
    }
}
