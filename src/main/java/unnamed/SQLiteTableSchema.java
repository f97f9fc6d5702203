/*
 * Table schema with SQLite helpers: it builds a query from four strings and a key from one string,
 * and updates rows on a given database, returning an int.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface SQLiteTableSchema extends DBTableSchema {
    String buildQuery(String paramString1, String paramString2, String paramString3, String paramString4);

    String buildKey(String paramString);

    int updateRows(SQLiteDatabase paramSQLiteDatabase, String paramString1, String paramString2);
}
