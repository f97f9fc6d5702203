package com.syteria.component.cache.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.Collection;

import mqq.app.MobileQQ;

/**
 * One cache table in the owner's SQLite database: the columns and the row factory come from the
 * DB_CREATOR field of the row class. Mode 2 saves replace the rows a given selection matches,
 * other modes (1) add to them.
 */
public abstract class AbstractDbCacheManager {

    protected final String tableName;

    protected final IDBCacheDataWrapper.DbCreator dbCreator;

    private final String key;

    private SQLiteDatabase database;

    private volatile boolean closed;

    protected AbstractDbCacheManager(Context context, Class schemeTemplate, long ownerUniqueId, String uniqueIdKey, int dbOpenVersion) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        tableName = uniqueIdKey;
        key = buildKey(schemeTemplate, ownerUniqueId, uniqueIdKey);
        try {
            dbCreator = (IDBCacheDataWrapper.DbCreator) schemeTemplate.getField("DB_CREATOR").get(null);
        } catch (Exception e) {
            throw new IllegalArgumentException(schemeTemplate + " has no DB_CREATOR", e);
        }
        database = context.openOrCreateDatabase("qzone_cache_" + ownerUniqueId + ".db", Context.MODE_PRIVATE, null);
        database.execSQL(buildCreateSql());
        // A raw creator's own statements (its indexes) follow once the table is there.
        if (dbCreator instanceof IDBCacheDataWrapper.RawDbCreator) {
            String sql = ((IDBCacheDataWrapper.RawDbCreator) dbCreator).buildCreateSql(tableName);
            if (!TextUtils.isEmpty(sql)) {
                for (String statement : sql.split(";")) {
                    database.execSQL(statement);
                }
            }
        }
    }

    /**
     * The file of the owner's cache database; the tables of every cache type of one owner share
     * it (see the constructor).
     */
    public static String getDatabaseName(long ownerUniqueId, int cacheType) {
        return "qzone_cache_" + ownerUniqueId + ".db";
    }

    public static void beginTransaction(SQLiteDatabase db) {
        db.beginTransaction();
    }

    static String buildKey(Class schemeTemplate, long ownerUniqueId, String uniqueIdKey) {
        return schemeTemplate.getName() + "_" + ownerUniqueId + "_" + uniqueIdKey;
    }

    private String buildCreateSql() {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        IDBCacheDataWrapper.Structure[] structures = dbCreator.structure();
        if (structures != null) {
            for (IDBCacheDataWrapper.Structure s : structures) {
                sb.append(", ").append(s.name).append(' ').append(s.type);
            }
        }
        return sb.append(")").toString();
    }

    public String getKey() {
        return key;
    }

    public boolean isAvailable() {
        return !closed && database != null && database.isOpen();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isOpen() {
        return !closed;
    }

    protected void saveData(int mode, String selection, String[] selectionArgs, IDBCacheDataWrapper wrapper) {
        saveDataArray(mode, selection, selectionArgs, new IDBCacheDataWrapper[]{wrapper});
    }

    protected boolean saveDataCollection(int mode, String selection, String[] selectionArgs, Collection wrappers) {
        IDBCacheDataWrapper[] array = new IDBCacheDataWrapper[wrappers == null ? 0 : wrappers.size()];
        if (wrappers != null) {
            wrappers.toArray(array);
        }
        return saveDataArray(mode, selection, selectionArgs, array);
    }

    /**
     * Returns false when the table is not available, true once the rows are written.
     */
    protected boolean saveDataArray(int mode, String selection, String[] selectionArgs, IDBCacheDataWrapper[] wrappers) {
        if (!isAvailable()) {
            return false;
        }
        database.beginTransaction();
        try {
            if (mode == 2 && selection != null) {
                database.delete(tableName, selection, selectionArgs);
            }
            if (wrappers != null) {
                for (IDBCacheDataWrapper wrapper : wrappers) {
                    if (wrapper != null) {
                        ContentValues values = new ContentValues();
                        wrapper.writeTo(values);
                        database.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return true;
    }

    /**
     * Deletes the rows whose column named by tag holds the wrapper's value of that column.
     */
    protected int deleteData(IDBCacheDataWrapper wrapper, String tag) {
        if (!isAvailable() || wrapper == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        wrapper.writeTo(values);
        Object value = values.get(tag);
        if (value == null) {
            return 0;
        }
        return database.delete(tableName, tag + "=?", new String[]{String.valueOf(value)});
    }

    protected int updateData(String[] columns, String[] values, String selection, String[] selectionArgs) {
        if (!isAvailable() || columns == null || values == null) {
            return 0;
        }
        ContentValues cv = new ContentValues();
        for (int i = 0; i < columns.length && i < values.length; i++) {
            cv.put(columns[i], values[i]);
        }
        return database.update(tableName, cv, selection, selectionArgs);
    }

    protected int updateData(IDBCacheDataWrapper wrapper, String selection, String[] selectionArgs) {
        if (wrapper == null) {
            return 0;
        }
        ContentValues cv = new ContentValues();
        wrapper.writeTo(cv);
        return updateValues(cv, selection, selectionArgs);
    }

    protected int updateValues(ContentValues values, String selection, String[] selectionArgs) {
        if (!isAvailable() || values == null) {
            return 0;
        }
        return database.update(tableName, values, selection, selectionArgs);
    }

    /**
     * Sets column to values[i] in the rows whose keyColumn holds keys[i], all in one transaction;
     * returns the number of rows changed.
     */
    protected int updateByWhere(String column, String[] values, String keyColumn, String[] keys) {
        if (!isAvailable() || values == null || keys == null) {
            return 0;
        }
        int count = 0;
        database.beginTransaction();
        try {
            for (int i = 0; i < values.length && i < keys.length; i++) {
                ContentValues cv = new ContentValues();
                cv.put(column, values[i]);
                count += database.update(tableName, cv, keyColumn + "=?", new String[]{keys[i]});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    protected int deleteRowsWhere(String selection, String[] selectionArgs) {
        if (!isAvailable()) {
            return 0;
        }
        return database.delete(tableName, selection, selectionArgs);
    }

    /**
     * Deletes the rows of each where clause in the collection, all in one transaction; returns the
     * number of rows deleted.
     */
    protected int deleteDatas(Collection selections) {
        if (!isAvailable() || selections == null) {
            return 0;
        }
        int count = 0;
        database.beginTransaction();
        try {
            for (Object selection : selections) {
                if (selection != null) {
                    count += database.delete(tableName, String.valueOf(selection), null);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    protected Cursor queryCursor(String selection, String[] selectionArgs, String sortOrder, String limit) {
        return queryColumnCursor(null, selection, selectionArgs, sortOrder, limit);
    }

    /**
     * A null column returns whole rows, otherwise only that column.
     */
    protected Cursor queryColumnCursor(String column, String selection, String[] selectionArgs, String sortOrder, String limit) {
        if (!isAvailable()) {
            return null;
        }
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = dbCreator.sortOrder();
        }
        return database.query(tableName, column == null ? null : new String[]{column}, selection, selectionArgs, null, null, sortOrder, limit);
    }

    protected IDBCacheDataWrapper createWrapper(Cursor cursor, int position) {
        if (!cursor.moveToPosition(position)) {
            return null;
        }
        return dbCreator.createFromCursor(cursor);
    }

    public void execSql(String sql) {
        if (isAvailable()) {
            database.execSQL(sql);
        }
    }

    public Cursor rawQuery(String sql, String[] args) {
        if (!isAvailable()) {
            return null;
        }
        return database.rawQuery(sql, args);
    }

    /**
     * Closes the table; the close listeners are told on the handler thread.
     */
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            database.close();
            onCleanup();
        }
        runOnHandlerThread();
    }

    protected abstract void runOnHandlerThread();

    protected void onCleanup() {
    }
}
