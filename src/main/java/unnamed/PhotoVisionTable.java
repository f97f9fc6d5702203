/*
 * Describes a SQLite table of per-photo vision data: its column layout, an index on the photo id,
 * mapping a row to a LocalPhotoVisionInfo, and deleting rows by a where clause. createFromCursor
 * hands each cursor row to readInfo, which reads every column by name and decodes the feature blob
 * into floats. buildKey supplies the index statement for a given table name, and updateRows
 * performs the deletion.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syteria.component.cache.database.table.photo.LocalPhotoVisionInfo;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import cooperation.qzone.util.QZLog;

public final class PhotoVisionTable implements SQLiteTableSchema {

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        return readInfo(cursor);
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[] {
                new IDBCacheDataWrapper.Structure("local_photo_id", "INTEGER UNIQUE"),
                new IDBCacheDataWrapper.Structure("img_feature", "BLOB"),
                new IDBCacheDataWrapper.Structure("img_simi_groupid", "INTEGER"),
                new IDBCacheDataWrapper.Structure("version", "INTEGER")
        };
    }

    @Override
    public String sortOrder() {
        return null;
    }

    /**
     * The cursor must already sit on a row; columns are found by name, so their order in the query
     * does not matter.
     */
    public LocalPhotoVisionInfo readInfo(Cursor cursor) {
        LocalPhotoVisionInfo info = new LocalPhotoVisionInfo();
        int idx = 0;
        idx = cursor.getColumnIndex("local_photo_id");
        info.localPhotoId = cursor.getInt(idx);
        
        idx = cursor.getColumnIndex("img_feature");
        // The stored blob becomes a float array whose expected length comes from
        // TagClassifier.getFeatureLength().
        info.imgFeatures = TagClassifier.bytesToFloats(cursor.getBlob(idx), TagClassifier.getFeatureLength());
        
        idx = cursor.getColumnIndex("img_simi_groupid");
        info.simiGroupId = cursor.getInt(idx);
        
        idx = cursor.getColumnIndex("version");
        info.version = cursor.getInt(idx);
        return info;
    }
    
    @Override
    public int version() {
        return 2;
    }

    /**
     * Returns null for an empty table name. For table "t" the result is "CREATE INDEX IF NOT
     * EXISTS photovision_id_index  ON t (local_photo_id)".
     */
    @Override
    public String buildKey(String tableName)
    {
        String idx = null;
        if (!TextUtils.isEmpty(tableName))
        {
            StringBuilder builder = new StringBuilder();
            builder.append("CREATE INDEX IF NOT EXISTS photovision_id_index ");
            builder.append(" ON ").append(tableName);
            builder.append(" (").append("local_photo_id").append(")");
            idx = builder.toString();
        }
        
        return idx;
    }

    @Override
    public String buildQuery(String tableName, String columnsSelect, String key, String value)
    {
        return null;
    }

    /**
     * Despite the name this deletes rows; it returns the deleted count, or 0 when db is null or
     * the delete throws.
     */
    @Override
    public int updateRows(SQLiteDatabase db, String tablename, String whereClause) {
        int deletedRows = 0;
        try {
            if (db != null) {
                // a single "key=value" clause is deleted with a bound argument
                if (!TextUtils.isEmpty(whereClause)) {
                    // Example: "local_photo_id = '5'" gives key "local_photo_id" and value "5",
                    // deleted with "local_photo_id=? " and argument "5". Clauses with and/or or
                    // without "=" skip this path.
                    if (whereClause.contains("=") && !whereClause.contains(" and ") && !whereClause.contains(" AND ") && !whereClause.contains(" or ")
                        && !whereClause.contains(" OR ")) {
                        String[] array_split = whereClause.split("=");
                        if (array_split != null && array_split.length > 1 && !TextUtils.isEmpty(array_split[0]) && !TextUtils.isEmpty(array_split[1])) {
                            String key = array_split[0].trim();
                            String value = array_split[1].trim().replace("'", "");
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                return db.delete(tablename, key + "=? ", new String[] {value});
                            }
                        }
                    }
                }
                // Any other clause is passed through unchanged; a null or empty clause deletes
                // every row.
                deletedRows = db.delete(tablename, whereClause, null);
            }
        } catch (Exception e) {
            QZLog.e("LocalPhotoInfo | LocalPhotoVisionInfo", "del local photo vision table raw sql error :" + QZLog.getStackTraceString(e));
        }
        return deletedRows;
    }

}
