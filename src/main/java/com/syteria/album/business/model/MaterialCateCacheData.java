package com.syteria.album.business.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

/**
 * A row of the album service's material category table (TABLE_MATERIAL_CATE). Nothing in the
 * plug-in writes a category into it or reads one from it, so the row has no columns of its own.
 */
public class MaterialCateCacheData extends DbCacheData {
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        public int version() {
            return 1;
        }

        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[0];
        }

        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            return new MaterialCateCacheData();
        }

        public String sortOrder() {
            return null;
        }
    };

    @Override
    public void writeTo(ContentValues values) {
    }
}
