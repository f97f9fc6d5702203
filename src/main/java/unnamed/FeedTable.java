/*
 * Describes the SQLite feed cache table and turns its rows back into BusinessFeedData. structure()
 * declares the ten columns, sortOrder() and buildKey() put priority and publish date first, and
 * buildQuery() and updateRows() build the read and delete statements. readFromCursor() picks a
 * decoder by the packType column: 1 uses BusinessFeedCodec, 0 unmarshals an Android Parcel, and
 * any other value yields null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;
import com.syteria.util.QZLog;

public final class FeedTable implements SQLiteTableSchema {
    public FeedTable() {
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        return readFromCursor(cursor);
    }

    @Override
    public int version() {
        return 131;
    }

    private BusinessFeedData parseParcel(byte[] bArr) {
        Parcel parcel = null;
        try {
            parcel = Parcel.obtain();
            parcel.unmarshall(bArr, 0, bArr.length);
            // unmarshall leaves the read position at the end of the data, so the position is
            // rewound before the object is rebuilt.
            parcel.setDataPosition(0);
            return (BusinessFeedData) ParcelableWrapper.createDataFromParcel(parcel);
        } catch (OutOfMemoryError e) {
            LogUtil.warn("BusinessFeedData", "BusinessFeedData memory Error");
            return null;
        } catch (Error e) {
            LogUtil.error("BusinessFeedData", "createFromCursor:" + e.toString());
            return null;
        } finally {
            // The parcel is returned to the pool on every path, after the object has been rebuilt
            // from it.
            if (parcel != null) {
                parcel.recycle();
            }
        }
    }

    private BusinessFeedData unpackPacked(byte[] bArr) {
        return BusinessFeedCodec.decode(bArr);
    }

    public BusinessFeedData readFromCursor(Cursor cursor) {
        BusinessFeedData unpackPacked;
        // Both columns are looked up by name, so the cursor must include feed_data and packType.
        byte[] blob = cursor.getBlob(cursor.getColumnIndex(FeedColumns.FEED_DATA));
        int i = cursor.getInt(cursor.getColumnIndex(FeedColumns.PACK_TYPE));
        // Decode time is measured in nanoseconds and logged only when debug logging is on.
        long nanoTime = System.nanoTime();
        if (i == 1) {
            unpackPacked = unpackPacked(blob);
        } else if (i == 0) {
            unpackPacked = parseParcel(blob);
        } else {
            QZLog.log("BusinessFeedData", "wtf ,unknown pack type");
            unpackPacked = null;
        }
        long nanoTime2 = System.nanoTime();
        if (QZLog.isDebugEnabled()) {
            QZLog.debug("AutoPackCompare", 0, "createFromCursor size:" + blob.length + ",costTime(ns):" + (nanoTime2 - nanoTime) + ",USE_AUTOPACK:" + (i == 1));
        }
        return unpackPacked;
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        // feed_key and client_key are UNIQUE, so no two rows can share a non-null value in either
        // column.
        return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure(FeedColumns.FEED_KEY, "TEXT UNIQUE"), new IDBCacheDataWrapper.Structure(FeedColumns.CLIENT_KEY, "TEXT UNIQUE"), new IDBCacheDataWrapper.Structure(FeedColumns.UGC_KEY, "TEXT"), new IDBCacheDataWrapper.Structure("feed_priority", "INTEGER"), new IDBCacheDataWrapper.Structure(FeedColumns.FEED_PUBLISH_DATE, "INTEGER"), new IDBCacheDataWrapper.Structure("feed_fake_type", "INTEGER"), new IDBCacheDataWrapper.Structure(FeedColumns.OWNER_UIN, "INTEGER"), new IDBCacheDataWrapper.Structure(FeedColumns.NOT_TIME_SORT, "INTEGER"), new IDBCacheDataWrapper.Structure(FeedColumns.FEED_DATA, "BLOB"), new IDBCacheDataWrapper.Structure(FeedColumns.PACK_TYPE, "INTEGER")};
    }

    @Override
    public String sortOrder() {
        // Highest priority comes first, then the larger publish date within the same priority.
        return "feed_priority DESC, feed_publish_date DESC";
    }

    @Override
    public String buildKey(String str) {
        // An empty table name gives null; "feed" gives "CREATE INDEX IF NOT EXISTS desc_index_feed
        // ON feed (feed_priority,feed_publish_date)", which indexes the columns sortOrder() uses.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE INDEX IF NOT EXISTS ").append("desc_index_").append(str);
        sb.append(" ON ").append(str);
        sb.append(" (").append("feed_priority").append(",").append(FeedColumns.FEED_PUBLISH_DATE).append(")");
        return sb.toString();
    }

    /**
     * Filter, order and limit apply inside the _id subquery, and the outer SELECT repeats the order.
     * ("t", "a=1", null, "10") gives "SELECT * FROM t WHERE _id in (SELECT _id FROM t WHERE a=1
     * ORDER BY feed_priority DESC, feed_publish_date DESC limit 10) ORDER BY feed_priority DESC,
     * feed_publish_date DESC".
     */
    @Override
    public String buildQuery(String str, String str2, String str3, String str4) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String str5 = str3;
        // A null or empty order falls back to sortOrder(), so both ORDER BY clauses are always
        // emitted.
        if (TextUtils.isEmpty(str5)) {
            str5 = sortOrder();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append(str);
        sb.append(" WHERE _id in (SELECT _id FROM ").append(str);
        // An empty filter selects every _id inside the subquery.
        if (!TextUtils.isEmpty(str2)) {
            sb.append(" WHERE ");
            sb.append(str2);
        }
        if (!TextUtils.isEmpty(str5)) {
            sb.append(" ORDER BY ").append(str5);
        }
        if (!TextUtils.isEmpty(str4)) {
            sb.append(" limit ").append(str4);
        }
        sb.append(")");
        if (!TextUtils.isEmpty(str5)) {
            sb.append(" ORDER BY ").append(str5);
        }
        return sb.toString();
    }

    // A single "column=value" condition is deleted with the value as a bound argument.
    @Override
    public int updateRows(SQLiteDatabase sQLiteDatabase, String str, String str2) {
        // A null database deletes nothing and returns 0; otherwise the result is the number of
        // deleted rows.
        if (sQLiteDatabase != null) {
            if (TextUtils.isEmpty(str2) || !str2.contains("=")) {
                // A null or empty condition, or one without '=', is passed through unchanged;
                // SQLiteDatabase.delete deletes every row when the condition is empty.
                return sQLiteDatabase.delete(str, str2, null);
            }
            // Only lower- or upper-case " and " and " or ", with surrounding spaces, mark a
            // compound condition, and such a condition is passed through unbound.
            if (!str2.contains(" and ") && !str2.contains(" AND ") && !str2.contains(" or ") && !str2.contains(" OR ")) {
                // "feed_key = 'abc'" becomes column "feed_key" and value "abc". Every single quote
                // is stripped, and the clause is split only at its first '=' or '=='.
                String[] split = str2.split("=+", 2);
                // "feed_key==" splits into "feed_key" and "", so it falls back to the raw clause.
                if (split == null || split.length <= 1 || TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1])) {
                    return sQLiteDatabase.delete(str, str2, null);
                }
                String column = split[0].trim();
                String value = split[1].trim().replace("'", "");
                // "x = ''" trims and strips to an empty value, so it also falls back.
                if (TextUtils.isEmpty(column) || TextUtils.isEmpty(value)) {
                    return sQLiteDatabase.delete(str, str2, null);
                }
                return sQLiteDatabase.delete(str, column + "=? ", new String[]{value});
            }
            return sQLiteDatabase.delete(str, str2, null);
        }
        return 0;
    }
}
