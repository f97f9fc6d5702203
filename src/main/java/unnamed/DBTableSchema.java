/*
 * Table schema contract: it reports a version, column structure and sort order, and builds an
 * IDBCacheDataWrapper record from a Cursor row.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

public interface DBTableSchema extends IDBCacheDataWrapper.DbCreator {
    int version();

    IDBCacheDataWrapper createFromCursor(Cursor paramCursor);

    IDBCacheDataWrapper.Structure[] structure();

    String sortOrder();
}
