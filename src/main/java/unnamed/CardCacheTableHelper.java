/*
 * Describes the card music cache table for a generic database cache layer. It supplies the five
 * column definitions, an index on uin, a schema version and row deletion, and turns cursor rows
 * into CardMusicRecord objects. createFromCursor() delegates to readFromCursor().
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class CardCacheTableHelper implements SQLiteTableSchema {

    CardCacheTableHelper() {
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        return readFromCursor(cursor);
    }

    @Override
    public String buildKey(String tableName) {
        // A null or empty table name yields no statement, so no index is built.
        if (TextUtils.isEmpty(tableName)) {
            return null;
        }
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE INDEX IF NOT EXISTS cardcatch_uin_index ");
        sql.append(" ON ").append(tableName);
        // For table "cards" this yields CREATE INDEX IF NOT EXISTS cardcatch_uin_index  ON cards
        // (uin);
        sql.append(" (").append(CardMusicRecord.UIN).append(");");
        return sql.toString();
    }

    @Override
    public String buildQuery(String tableName, String where, String groupby, String having) {
        return null;
    }

    @Override
    public int updateRows(SQLiteDatabase db, String tableName, String strWhere) {
        // Returns the number of deleted rows, or 0 when db is null.
        int d = 0;
        if (db != null) {
            // a single "field=value" condition is deleted with the value as a bound argument
            if (!TextUtils.isEmpty(strWhere) && strWhere.contains("=") && !strWhere.contains(" and ") && !strWhere.contains(" AND ")
                    && !strWhere.contains(" or ") && !strWhere.contains(" OR ")) {
                String[] seg = strWhere.split("=");
                if (seg != null && seg.length > 1 && !TextUtils.isEmpty(seg[0]) && !TextUtils.isEmpty(seg[1])) {
                    String fieldName = seg[0].trim();
                    // Quotes are stripped so the value can be bound: uin='123' splits into "uin"
                    // and "'123'", then deletes with uin=? bound to 123.
                    String fieldValue = seg[1].trim().replace("'", "");
                    if (!TextUtils.isEmpty(fieldName) && !TextUtils.isEmpty(fieldValue)) {
                        return db.delete(tableName, fieldName + "=? ", new String[]{fieldValue});
                    }
                }
            }
            // Compound, empty or malformed conditions are passed through unbound; a null or empty
            // strWhere makes SQLiteDatabase.delete remove every row.
            d = db.delete(tableName, strWhere, null);
        }
        return d;
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        // uin is declared INTEGER UNIQUE, so the table holds at most one record per uin; the names
        // match those written by CardMusicRecord.writeTo.
        return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure(CardMusicRecord.UIN, CardMusicRecord.TYPE_UIN), new IDBCacheDataWrapper.Structure(CardMusicRecord.LTIMESTAMP, CardMusicRecord.TYPE_LTIMESTAMP), new IDBCacheDataWrapper.Structure(CardMusicRecord.ICARDID, CardMusicRecord.TYPE_ICARDID), new IDBCacheDataWrapper.Structure(CardMusicRecord.ICARDTYPE, CardMusicRecord.TYPE_ICARDTYPE), new IDBCacheDataWrapper.Structure(CardMusicRecord.SMUSICURL, CardMusicRecord.TYPE_SMUSICURL)};
    }

    @Override
    public String sortOrder() {
        return null;
    }

    @Override
    public int version() {
        return 2;
    }

    /**
     * Columns are looked up by name, so the cursor must include all five schema columns.
     */
    public CardMusicRecord readFromCursor(Cursor cursor) {
        CardMusicRecord record = new CardMusicRecord();
        record.uin = cursor.getLong(cursor.getColumnIndex(CardMusicRecord.UIN));
        record.lTimeStamp = cursor.getLong(cursor.getColumnIndex(CardMusicRecord.LTIMESTAMP));
        record.iCardId = cursor.getInt(cursor.getColumnIndex(CardMusicRecord.ICARDID));
        record.iCardType = cursor.getInt(cursor.getColumnIndex(CardMusicRecord.ICARDTYPE));
        record.sMusicUrl = cursor.getString(cursor.getColumnIndex(CardMusicRecord.SMUSICURL));
        return record;
    }
}
