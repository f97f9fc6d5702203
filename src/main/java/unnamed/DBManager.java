/*
 * Contract for a database cache that saves, updates, removes, counts and queries
 * IDBCacheDataWrapper records, singly, in lists or pages, by table and by type. It also reports
 * whether it is open and tells registered OnDBClosedListener objects when it closes; MANAGER_NAME
 * is a fixed name constant.
 */
package unnamed;

import android.content.ContentValues;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.List;

public interface DBManager {
    String MANAGER_NAME = "IDBManagerWrapper";

    boolean save(IDBCacheDataWrapper paramIDBCacheDataWrapper);

    boolean saveToTable(IDBCacheDataWrapper paramIDBCacheDataWrapper, String paramString);

    boolean saveAll(List paramList);

    boolean saveAllByType(List paramList, int paramInt);

    boolean saveAllByTypeAndTable(List paramList, int paramInt, String paramString);

    long insertRow(String paramString);

    boolean updateRow(ContentValues values, String selection);

    boolean updateRowWithArgs(ContentValues values, String selection, String[] selectionArgs);

    boolean remove(IDBCacheDataWrapper paramIDBCacheDataWrapper, int paramInt);

    IDBCacheDataWrapper queryOne(String paramString1, String paramString2);

    IDBCacheDataWrapper queryOneWithArgs(String paramString1, String paramString2, String[] paramArrayOfString);

    List queryEntityList(String paramString1, String paramString2);

    List queryPage(String paramString1, String paramString2, int paramInt1, int paramInt2);

    int countByTable(String paramString);

    boolean isOpen();

    void close();

    /**
     * A registered listener receives the closing manager through onClosed; isOpen lets a caller
     * check state before further queries.
     */
    void addCloseListener(OnDBClosedListener paramOnDBClosedListener);
}
