/*
 * Schema for the SQLite table of local photo upload records. It declares the columns, schema
 * version and index statements, and deletes rows from a where clause. It also turns a cursor row
 * into a LocalPhotoUploadInfo. structure lists the columns that toUploadInfo reads back by name,
 * so the two must change together. Several numeric fields are stored as TEXT and parsed on read.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.misc.localphoto.LocalPhotoData.databases.LocalPhotoUploadInfo;

import cooperation.qzone.util.QZLog;

public final class LocalPhotoUploadTable implements SQLiteTableSchema {
    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        return toUploadInfo(cursor);
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        // uin, the operation, recommend and exposure fields are declared TEXT but parsed to long
        // in toUploadInfo. local_photo_id and source are INTEGER. Adding a column means editing
        // both methods.
        return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure("uin", "TEXT"), new IDBCacheDataWrapper.Structure("source", "INTEGER"), new IDBCacheDataWrapper.Structure("version", "TEXT"), new IDBCacheDataWrapper.Structure("local_photo_path", "TEXT"), new IDBCacheDataWrapper.Structure("local_photo_id", "INTEGER"), new IDBCacheDataWrapper.Structure("upload_latitude", "TEXT"), new IDBCacheDataWrapper.Structure("upload_longitude", "TEXT"), new IDBCacheDataWrapper.Structure("operation_id", "TEXT"), new IDBCacheDataWrapper.Structure("operation_type", "TEXT"), new IDBCacheDataWrapper.Structure("recommend_title", "TEXT"), new IDBCacheDataWrapper.Structure("recommend_id", "TEXT"), new IDBCacheDataWrapper.Structure("recommend_index", "TEXT"), new IDBCacheDataWrapper.Structure("recommend_pic_index", "TEXT"), new IDBCacheDataWrapper.Structure("exposure_id", "TEXT"), new IDBCacheDataWrapper.Structure("exposure_index", "TEXT")};
    }

    @Override
    public String sortOrder() {
        return null;
    }

    @Override
    public int version() {
        return 2;
    }

    @Override
    public String buildKey(String tableName) {
        // An empty or null table name yields null instead of index SQL.
        if (TextUtils.isEmpty(tableName)) {
            return null;
        }
        // Builds five CREATE INDEX statements in one string, separated by semicolons with none
        // after the last. For table t it begins "CREATE INDEX IF NOT EXISTS uin_index  ON t
        // (uin);". IF NOT EXISTS lets the statements run again without error when an index already
        // exists.
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append("CREATE INDEX IF NOT EXISTS uin_index ");
        keyBuilder.append(" ON ").append(tableName);
        keyBuilder.append(" (").append("uin").append(");");

        keyBuilder.append("CREATE INDEX IF NOT EXISTS source_index ");
        keyBuilder.append(" ON ").append(tableName);
        keyBuilder.append(" (").append("source").append(");");

        keyBuilder.append("CREATE INDEX IF NOT EXISTS operation_id_index ");
        keyBuilder.append(" ON ").append(tableName);
        keyBuilder.append(" (").append("operation_id").append(");");

        keyBuilder.append("CREATE INDEX IF NOT EXISTS upload_path_index ");
        keyBuilder.append(" ON ").append(tableName);
        keyBuilder.append(" (").append("local_photo_path").append(");");

        keyBuilder.append("CREATE INDEX IF NOT EXISTS upload_path_id_index ");
        keyBuilder.append(" ON ").append(tableName);
        keyBuilder.append(" (").append("local_photo_id").append(")");

        return keyBuilder.toString();
    }

    @Override
    public String buildQuery(String tableName, String projection, String where, String sortOrder) {
        return null;
    }

    /**
     * Deletes rows and returns the deleted count. It returns 0 when db is null or when the delete
     * throws.
     */
    @Override
    public int updateRows(SQLiteDatabase db, String tableName, String whereClause) {
        int resultDelete;

        if (db == null) {
            return 0;
        }

        try {
            // A single "column = value" clause with no and/or is rebuilt with a bound argument.
            // For example, "uin = '123'" splits into column uin and value 123 after trimming and
            // removing quotes, then deletes with "uin=? " and argument 123. Compound clauses and
            // clauses that parse to an empty part fall through to the raw delete.
            if (!TextUtils.isEmpty(whereClause) && whereClause.contains("=") && !whereClause.contains(" and ") && !whereClause.contains(" AND ") && !whereClause.contains(" or ") && !whereClause.contains(" OR ")) {
                String[] parts = whereClause.split("=");
                if (parts != null && parts.length > 1 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                    String columnName = parts[0].trim();
                    String columnValue = parts[1].trim().replace("'", "");
                    if (!TextUtils.isEmpty(columnName) && !TextUtils.isEmpty(columnValue)) {
                        return db.delete(tableName, columnName + "=? ", new String[]{columnValue});
                    }
                }
            }
            // A null clause also reaches this call, and SQLiteDatabase then deletes every row.
            resultDelete = db.delete(tableName, whereClause, null);
        } catch (Exception e) {
            QZLog.e("LocalPhotoInfo | LocalPhotoUploadInfo", "del localphoto event group raw sql error :" + QZLog.getStackTraceString(e));
            resultDelete = 0;
        }
        return resultDelete;
    }

    /**
     * Reads each column by name. The uin, operation, recommend and exposure values go through
     * Long.parseLong, so each must hold a decimal number. A null or non-numeric value throws
     * NumberFormatException out of this method.
     */
    public LocalPhotoUploadInfo toUploadInfo(Cursor cursor) {
        LocalPhotoUploadInfo info = new LocalPhotoUploadInfo();

        info.uin = Long.parseLong(cursor.getString(cursor.getColumnIndex("uin")));
        info.source = cursor.getInt(cursor.getColumnIndex("source"));
        info.version = cursor.getString(cursor.getColumnIndex("version"));
        info.path = cursor.getString(cursor.getColumnIndex("local_photo_path"));
        info.path_id = cursor.getInt(cursor.getColumnIndex("local_photo_id"));
        info.uploadLatitude = cursor.getString(cursor.getColumnIndex("upload_latitude"));
        info.uploadLongitude = cursor.getString(cursor.getColumnIndex("upload_longitude"));
        info.operationId = Long.parseLong(cursor.getString(cursor.getColumnIndex("operation_id")));
        info.operationType = Long.parseLong(cursor.getString(cursor.getColumnIndex("operation_type")));
        info.recommendTitle = cursor.getString(cursor.getColumnIndex("recommend_title"));
        info.recommendId = Long.parseLong(cursor.getString(cursor.getColumnIndex("recommend_id")));
        info.recommendIndex = Long.parseLong(cursor.getString(cursor.getColumnIndex("recommend_index")));
        info.recommendPciIndex = Long.parseLong(cursor.getString(cursor.getColumnIndex("recommend_pic_index")));
        info.exposureId = Long.parseLong(cursor.getString(cursor.getColumnIndex("exposure_id")));
        info.exposureIndex = Long.parseLong(cursor.getString(cursor.getColumnIndex("exposure_index")));
        return info;
    }
}
