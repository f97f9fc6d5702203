package com.syteria.module.covercomponent;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import cooperation.qzone.model.CoverCacheData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import mqq.app.MobileQQ;

/**
 * The stored row of one user's cover: the uin and the cover, serialized.
 */
public class CoverCacheRow extends DbCacheData {
    public static final String UIN = "uin";
    public static final String COVER = "cover";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{
                    new IDBCacheDataWrapper.Structure(UIN, "LONG UNIQUE"),
                    new IDBCacheDataWrapper.Structure(COVER, "BLOB")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            try {
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(cursor.getColumnIndex(COVER))));
                return new CoverCacheRow((CoverCacheData) in.readObject());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public final CoverCacheData cover;

    public CoverCacheRow(CoverCacheData cover) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.cover = cover;
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put(UIN, Long.valueOf(this.cover.uin));
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this.cover);
            out.close();
            cv.put(COVER, bytes.toByteArray());
        } catch (Exception e) {
            cv.putNull(COVER);
        }
    }
}
