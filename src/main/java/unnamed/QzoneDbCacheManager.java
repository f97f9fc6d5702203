/*
 * Wraps one cache table in synchronized count, insert, update, delete and query helpers built on
 * the methods of AbstractDbCacheManager. A stored selection, selectionArgs and orderBy act as
 * defaults: the insert and count helpers use them directly, and the query helpers fall back to
 * them when the caller passes empty values. Cursor rows are turned into IDBCacheDataWrapper
 * objects through createWrapper. Open and close listeners are held as weak references. They are
 * copied under their own list lock and notified outside it, either from onOpened or from the
 * static notifyClosed.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.syteria.component.cache.database.AbstractDbCacheManager;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class QzoneDbCacheManager extends AbstractDbCacheManager implements DBManager {

    /**
     * Both listener lists hold WeakReference entries, so registering a listener does not keep it
     * alive; a cleared entry is skipped when notifying.
     */
    private final ArrayList openListeners = new ArrayList();
    private final ArrayList closeListeners = new ArrayList();
    /**
     * Default filter, arguments and sort order shared by the save, count and query helpers; all
     * three start as null until the deprecated setters run.
     */
    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    /**
     * Static entry point that lets other classes fire the close callbacks of a given manager,
     * which are otherwise private.
     */
    public static void notifyClosed(QzoneDbCacheManager dbCacheManager) {
        dbCacheManager.notifyClosedListeners();
    }

    protected QzoneDbCacheManager(Context context, Class entityClass, long uin, String tableName, int dbOpenVersion) {
        super(context, entityClass, uin, tableName, dbOpenVersion);
    }

    /**
     * Counts rows that match the stored selection with the stored arguments. An empty stored
     * selection counts the whole table, e.g. "select count(1) from T" with no where clause.
     */
    public int countRows() {
        String selection;
        synchronized (this) {
            int count;
            String sql;
            Cursor cursor;
            sql = "select count(1) from " + tableName;
            selection = this.selection;
            if (!TextUtils.isEmpty(selection)) {
                sql += " where " + selection;
            }
            count = 0;
            cursor = null;
            try {
                // Any failure is printed and yields 0, and the cursor is closed in every path by
                // the finally block.
                cursor = rawQuery(sql, selectionArgs);
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
                return count;
            } catch (Exception e) {
                e.printStackTrace();
                return count;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    @Deprecated
    public int countByTable(String selection) {
        // Unlike countRows, this takes the filter from the caller but still binds the stored
        // selectionArgs, and it does so only when that filter contains a "?" placeholder.
        synchronized (this) {
            int count;
            String sql = "select count(1) from " + tableName;
            if (!TextUtils.isEmpty(selection)) {
                sql += " where " + selection;
            }
            count = 0;
            Cursor cursor = null;
            try {
                cursor = rawQuery(sql, selection != null && selection.contains("?") ? selectionArgs : null);
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
                return count;
            } catch (Exception e) {
                // Failures are logged with the table name and return 0 instead of propagating.
                QZLog.e("DbCacheManager", "[getCount] table:" + tableName, e);
                return count;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Fully caller-driven count: neither the stored selection nor the stored arguments are
     * consulted.
     */
    public int countWhere(String selection, String[] selectionArgs) {
        synchronized (this) {
            int count;
            String sql = "select count(1) from " + tableName;
            if (!TextUtils.isEmpty(selection)) {
                sql += " where " + selection;
            }
            count = 0;
            Cursor cursor = null;
            try {
                cursor = rawQuery(sql, selectionArgs);
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
                return count;
            } catch (Exception e) {
                e.printStackTrace();
                return count;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Saves one wrapper against the stored selection and arguments, wrapping it in a one-element
     * array so the batch path is reused; flag is passed through unchanged.
     */
    public boolean insert(IDBCacheDataWrapper data, int flag) {
        String selection;
        synchronized (this) {
            selection = this.selection;
            return saveDataArray(flag, selection, selectionArgs, new IDBCacheDataWrapper[]{data});
        }
    }

    /**
     * Same as insert except that null is passed for the arguments, so only the stored selection
     * string reaches saveDataArray.
     */
    public boolean insertUnfiltered(IDBCacheDataWrapper data, int flag) {
        synchronized (this) {
            return saveDataArray(flag, this.selection, null, new IDBCacheDataWrapper[]{data});
        }
    }

    public boolean insertAll(IDBCacheDataWrapper[] datas, int flag) {
        String selection;
        synchronized (this) {
            selection = this.selection;
            return saveDataArray(flag, selection, selectionArgs, datas);
        }
    }

    /**
     * Saves datas with the caller's own selection and args instead of the stored ones.
     */
    public boolean replaceWhere(int flag, String selection, String[] selectionArgs, IDBCacheDataWrapper[] datas) {
        return saveDataArray(flag, selection, selectionArgs, datas);
    }

    /**
     * Collection counterpart of insertAll, using the same stored selection and arguments.
     */
    public boolean insertCollection(Collection datas, int flag) {
        synchronized (this) {
            return saveDataCollection(flag, this.selection, selectionArgs, datas);
        }
    }

    public void deleteWhere(String selection) {
        synchronized (this) {
            execSql(selection);
        }
    }

    /**
     * Passes null arguments, so the selection must be a complete clause without "?" placeholders.
     */
    public int update(IDBCacheDataWrapper data, String selection) {
        synchronized (this) {
            return updateData(data, selection, null);
        }
    }

    /**
     * The wrapper writes its own columns into a fresh ContentValues, and those values are applied
     * to every row matching the selection.
     */
    public int updateWrapper(IDBCacheDataWrapper data, String selection, String[] selectionArgs) {
        synchronized (this) {
            ContentValues cv = new ContentValues();
            data.writeTo(cv);
            return updateValues(cv, selection, selectionArgs);
        }
    }

    public int updateColumns(String[] columns, String[] values, String selection, String[] selectionArgs) {
        synchronized (this) {
            return updateData(columns, values, selection, selectionArgs);
        }
    }

    public int updateWithValues(String[] columns, String[] values, String selection, String[] selectionArgs) {
        synchronized (this) {
            return updateData(columns, values, selection, selectionArgs);
        }
    }

    public int updateWhere(String table, String[] columns, String selection, String[] selectionArgs) {
        synchronized (this) {
            return updateByWhere(table, columns, selection, selectionArgs);
        }
    }

    @Deprecated
    public int deleteCollection(Collection datas) {
        synchronized (this) {
            return deleteDatas(datas);
        }
    }

    public int deleteWithArgs(String selection, String[] selectionArgs) {
        synchronized (this) {
            return deleteRowsWhere(selection, selectionArgs);
        }
    }

    /**
     * No filter, no order and limit 0, so queryFull falls back to the stored selection and orderBy
     * and applies no limit.
     */
    public ArrayList getAll() {
        return queryList(null, null, null, 0, 0);
    }

    public ArrayList query(String selection, String[] selectionArgs) {
        return queryList(selection, selectionArgs, null, 0, 0);
    }

    /**
     * Pages through rows under the stored filter; e.g. getRange(20, 10) yields the LIMIT string
     * "20,10".
     */
    public ArrayList getRange(int offset, int limit) {
        return queryList(null, null, null, offset, limit);
    }

    public ArrayList queryList(String selection, String[] selectionArgs, String orderBy, int offset, int limit) {
        return queryFull(null, selection, selectionArgs, orderBy, offset, limit);
    }

    /**
     * Builds the effective filter, sort order and limit from the arguments and the stored
     * defaults, then converts each cursor row into a wrapper. A null wrapper is dropped, and an
     * Exception yields the rows gathered so far.
     */
    public ArrayList queryFull(String groupBy, String selection, String[] selectionArgs, String orderBy, int offset, int limit) {
        String sortOrder;
        String[] cols;
        Cursor cursor;
        String limitstr;
        ArrayList list = new ArrayList();
        synchronized (this) {
            // An empty selection is replaced by the stored one; a non-empty one is used as is.
            if (TextUtils.isEmpty(selection)) {
                selection = this.selection;
            }
            if (TextUtils.isEmpty(orderBy)) {
                sortOrder = this.orderBy;
            } else {
                sortOrder = orderBy;
            }
            // The caller's arguments are used unless the effective selection has a "?" and the
            // caller gave none, in which case the stored selectionArgs are bound instead.
            cols = selectionArgs;
            if (selection != null && selection.contains("?")) {
                cols = selectionArgs == null || selectionArgs.length <= 0 ? this.selectionArgs : selectionArgs;
            }
            // A negative offset or a non-positive limit means no LIMIT at all, e.g. offset 0 and
            // limit 0 gives null while offset 0 and limit 5 gives "0,5".
            if (offset < 0 || limit <= 0) {
                limitstr = null;
            } else {
                limitstr = offset + "," + limit;
            }
            cursor = null;
            try {
                cursor = queryColumnCursor(groupBy, selection, cols, sortOrder, limitstr);
                // getCount is checked first so an empty or null cursor returns an empty list
                // rather than null.
                if (!(cursor == null || cursor.getCount() <= 0)) {
                    int count = cursor.getCount();
                    for (int i = 0; i < count; i++) {
                        IDBCacheDataWrapper data = createWrapper(cursor, i);
                        if (data != null) {
                            list.add(data);
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
        }
        return list;
    }

    /**
     * Convenience for the first matching row as a wrapper; null when nothing matches or the query
     * fails.
     */
    public IDBCacheDataWrapper querySingle(String selection, String[] selectionArgs) {
        return querySingleOrdered(selection, selectionArgs, null);
    }

    public IDBCacheDataWrapper querySingleOrdered(String selection, String[] selectionArgs, String orderBy) {
        return (IDBCacheDataWrapper) findFirstRow(null, selection, selectionArgs, orderBy);
    }

    // Returns the first row as a wrapper, or only the value of the given column when one is named.
    public Object findFirstRow(String column, String selection, String[] selectionArgs, String orderBy) {
        // Stays null when no row matches, when the query throws, or when the named column is
        // absent or holds a NULL.
        Object result = null;
        String sortOrder;
        synchronized (this) {
            // Only the sort order falls back to the stored default; the selection and arguments
            // are used exactly as passed.
            sortOrder = TextUtils.isEmpty(orderBy) ? this.orderBy : orderBy;
            Cursor cursor = null;
            try {
                // The limit "1" restricts the cursor to at most one row, so the later loop over
                // rows runs once at most.
                Cursor rowCursor = cursor = this.queryColumnCursor(column, selection, selectionArgs, sortOrder, "1");
                if (rowCursor != null) {
                    readRow:
                    {
                        boolean moved;
                        if (rowCursor.getCount() <= 0)
                            break readRow;
                        // With no column named, the whole first row becomes a wrapper and the
                        // column lookup is skipped.
                        if (column == null) {
                            result = this.createWrapper(rowCursor, 0);
                            break readRow;
                        }
                        if (rowCursor != null && !rowCursor.isClosed() && (moved = rowCursor.moveToFirst())) {
                            String[] columnNames;
                            int index;
                            int type;
                            // Every column name is compared with the requested one, and the value
                            // is read only on an exact, case-sensitive match.
                            while (!rowCursor.isAfterLast()) {
                                columnNames = rowCursor.getColumnNames();
                                if (columnNames != null && columnNames.length > 0) {
                                    for (index = 0; index < columnNames.length; ++index) {
                                        if (!column.equals(columnNames[index]))
                                            continue;
                                        type = rowCursor.getType(rowCursor.getColumnIndex(columnNames[index]));
                                        // Cursor.getType returns the FIELD_TYPE constants: 1
                                        // integer, 2 float, 3 string, 4 blob, 0 null. A text
                                        // column therefore comes back as a String, and an integer
                                        // column as a boxed Integer.
                                        switch (type) {
                                            default: {
                                                result = null;
                                                break;
                                            }
                                            case 4: {
                                                result = rowCursor.getBlob(rowCursor.getColumnIndex(column));
                                                break;
                                            }
                                            case 3: {
                                                result = rowCursor.getString(rowCursor.getColumnIndex(column));
                                                break;
                                            }
                                            case 2: {
                                                result = Float.valueOf(rowCursor.getFloat(rowCursor.getColumnIndex(column)));
                                                break;
                                            }
                                            case 1: {
                                                result = rowCursor.getInt(rowCursor.getColumnIndex(column));
                                                break;
                                            }
                                            case 0: {
                                                result = null;
                                            }
                                        }
                                    }
                                }
                                // Advancing is needed so that isAfterLast eventually becomes true
                                // and the loop ends.
                                rowCursor.moveToNext();
                            }
                            rowCursor.close();
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }

    @Override
    protected void runOnHandlerThread() {
        // Posts a QzoneDbCacheManagerTask wrapping this manager to the shared handler thread named
        // "Normal_HandlerThread" rather than running it on the caller's thread.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QzoneDbCacheManagerTask(this));
    }

    /**
     * Hook that fans the open event out to every live open listener.
     */
    protected void onOpened() {
        notifyOpened();
    }

    /**
     * Works on a snapshot, so a listener may add or remove listeners during the callback without
     * disturbing this iteration or holding the list lock.
     */
    private void notifyOpened() {
        List list = copyOpenListeners();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                OpenListener openListener = (OpenListener) iterator.next();
                if (openListener != null) {
                    openListener.onOpened(this);
                }
            }
        }
    }

    /**
     * Returns null when nothing was ever registered, and otherwise a list of the referents still
     * alive, which may be empty if every one was collected. Cleared entries are skipped but not
     * removed here.
     */
    private List copyOpenListeners() {
        synchronized (openListeners) {
            List list;
            if (openListeners.size() > 0) {
                list = new ArrayList();
                Iterator iterator = openListeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return list;
                    }
                    WeakReference weakReference = (WeakReference) iterator.next();
                    OpenListener openListener = weakReference == null ? null : (OpenListener) weakReference.get();
                    if (openListener != null) {
                        list.add(openListener);
                    }
                }
            } else {
                list = null;
            }
            return list;
        }
    }

    /**
     * Same snapshot rule as copyOpenListeners, applied to the close listener list under its own
     * lock.
     */
    private List copyCloseListeners() {
        synchronized (closeListeners) {
            List list;
            if (closeListeners.size() > 0) {
                list = new ArrayList();
                Iterator iterator = closeListeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return list;
                    }
                    WeakReference weakReference = (WeakReference) iterator.next();
                    OnDBClosedListener onDBClosedListener = weakReference == null ? null : (OnDBClosedListener) weakReference.get();
                    if (onDBClosedListener != null) {
                        list.add(onDBClosedListener);
                    }
                }
            } else {
                list = null;
            }
            return list;
        }
    }

    /**
     * Each live close listener receives onClosed(this) once per registration, so a listener added
     * twice is called twice.
     */
    private void notifyClosedListeners() {
        List list = copyCloseListeners();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                OnDBClosedListener onDBClosedListener = (OnDBClosedListener) iterator.next();
                if (onDBClosedListener != null) {
                    onDBClosedListener.onClosed(this);
                }
            }
        }
    }

    /**
     * Null-tolerant string equality: two nulls are equal, and one null against a value is not.
     */
    private static boolean equalsNullable(String a, String b) {
        return a == b ? true :
            a != null && b != null ? a.equals(b) :
                false;
    }

    /**
     * Deletes every row outside the first maxRows in the chosen order. E.g. maxRows 100 builds
     * "delete from T where _id not in (select _id from T order by X limit 0,100)". Nothing happens
     * when maxRows is zero or negative or when isAvailable is false.
     */
    public void trimRows(int maxRows, String orderBy) {
        if (maxRows > 0) {
            if (isAvailable()) {
                synchronized (this) {
                    StringBuilder sql = new StringBuilder();
                    String finalOrderBy;
                    // The sort order falls back in three steps: the argument, then the stored
                    // orderBy, then dbCreator.sortOrder(). When all three are empty, the kept rows
                    // are whatever SQLite returns first.
                    if (TextUtils.isEmpty(orderBy)) {
                        orderBy = this.orderBy;
                    }
                    finalOrderBy = orderBy;
                    if (TextUtils.isEmpty(finalOrderBy)) {
                        finalOrderBy = dbCreator.sortOrder();
                    }
                    sql.append("delete from ").append(tableName).append(" where _id not in (select _id from ").append(tableName);
                    if (!TextUtils.isEmpty(finalOrderBy)) {
                        sql.append(" order by ").append(finalOrderBy);
                    }
                    sql.append(" limit 0," + maxRows + ")");
                    execSql(sql.toString());
                }
            }
        }
    }

    /**
     * Passes a null selection and null arguments to deleteRowsWhere in order to delete every row
     * of the table.
     */
    public void clear() {
        synchronized (this) {
            deleteRowsWhere((String) null, (String[]) null);
        }
    }

    /**
     * The stored selection becomes the default filter for the insert, count and query helpers that
     * do not receive one.
     */
    @Deprecated
    public void setSelection(String selection) {
        if (!equalsNullable(this.selection, selection)) {
            this.selection = selection;
        }
    }

    @Deprecated
    public void setSelectionArgs(String[] selectionArgs) {
        this.selectionArgs = selectionArgs;
    }

    @Deprecated
    public void setOrderBy(String orderBy) {
        if (!equalsNullable(this.orderBy, orderBy)) {
            this.orderBy = orderBy;
        }
    }

    /**
     * Returns the stored default filter, or null if none was set.
     */
    public String getSelection() {
        return this.selection;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return super.rawQuery(sql, selectionArgs);
    }

    /**
     * The selection parameter is handed to rawQuery as the whole SQL statement, so callers must
     * pass a complete query. Each row is cast to DbCacheDataBase.
     */
    public List queryEntities(String selection, String[] selectionArgs) {
        ArrayList list = new ArrayList();
        synchronized (this) {
            Cursor cursor = null;
            try {
                cursor = super.rawQuery(selection, selectionArgs);
                if (!(cursor == null || cursor.getCount() <= 0)) {
                    int count = cursor.getCount();
                    for (int i = 0; i < count; i++) {
                        DbCacheDataBase entity = (DbCacheDataBase) createWrapper(cursor, i);
                        if (entity != null) {
                            list.add(entity);
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
        }
        return list;
    }

    /**
     * Removes every entry that refers to this listener, duplicates included, and prunes entries
     * whose referent was collected along the way.
     */
    public void removeCloseListener(OnDBClosedListener onClosedListener) {
        if (onClosedListener != null) {
            synchronized (this.closeListeners) {
                Iterator iterator = this.closeListeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference weakReference = (WeakReference) iterator.next();
                    OnDBClosedListener listener = weakReference == null ? null : (OnDBClosedListener) weakReference.get();
                    if (listener == null) {
                         iterator.remove();
                    } else if (listener == onClosedListener) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Null is ignored. Adding the same listener again creates a second entry and a second
     * notification.
     */
    @Override
    public void addCloseListener(OnDBClosedListener closeListener) {
        if (closeListener != null) {
            synchronized (this.closeListeners) {
                this.closeListeners.add(new WeakReference(closeListener));
            }
        }
    }

    /**
     * Same registration rule as addCloseListener; open listener entries are never pruned, even
     * after being cleared.
     */
    public void addOpenListener(OpenListener openListener) {
        if (openListener != null) {
            synchronized (this.openListeners) {
                this.openListeners.add(new WeakReference(openListener));
            }
        }
    }

    @Override
    @Deprecated
    public List queryEntityList(String selection, String orderBy) {
        return queryEntitiesOrdered(selection, null, orderBy);
    }

    @Override
    @Deprecated
    public List queryPage(String selection, String orderBy, int offset, int limit) {
        return queryEntitiesPage(selection, null, orderBy, offset, limit);
    }

    /**
     * Passing 0 for offset and limit means the result has no LIMIT clause.
     */
    public List queryEntitiesOrdered(String selection, String[] selectionArgs, String orderBy) {
        return queryEntitiesPage(selection, selectionArgs, orderBy, 0, 0);
    }

    /**
     * Applies the same default rules as queryFull: empty selection and orderBy fall back to the
     * stored values, and stored args are used only for a "?" selection without caller args. The
     * rows are cast to DbCacheDataBase.
     */
    public List queryEntitiesPage(String selection, String[] selectionArgs, String orderBy, int offset, int limit) {
        ArrayList list = new ArrayList();
        synchronized (this) {
            if (TextUtils.isEmpty(selection)) {
                selection = this.selection;
            }
            if (TextUtils.isEmpty(orderBy)) {
                orderBy = this.orderBy;
            }
            if (selection != null && selection.contains("?") && (selectionArgs == null || selectionArgs.length <= 0)) {
                selectionArgs = this.selectionArgs;
            }
            String limitstr = null;
            // Same limit rule as queryFull: "offset,limit" only when offset is at least 0 and
            // limit is positive.
            if (offset >= 0 && limit > 0) {
                limitstr = offset + "," + limit;
            }
            Cursor cursor = null;
            try {
                cursor = queryCursor(selection, selectionArgs, orderBy, limitstr);
                if (!(cursor == null || cursor.getCount() <= 0)) {
                    int count = cursor.getCount();
                    for (int i = 0; i < count; i++) {
                        DbCacheDataBase entity = (DbCacheDataBase) createWrapper(cursor, i);
                        if (entity != null) {
                            list.add(entity);
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
        }
        return list;
    }

    @Override
    public IDBCacheDataWrapper queryOne(String columns, String orderBy) {
        return queryOneWithArgs(columns, orderBy, null);
    }

    @Override
    public IDBCacheDataWrapper queryOneWithArgs(String columns, String orderBy, String[] selectionArgs) {
        String sortOrder;
        IDBCacheDataWrapper res = null;
        synchronized (this) {
            // Only orderBy has a stored default here; the first argument and selectionArgs are
            // forwarded unchanged.
            if (TextUtils.isEmpty(orderBy)) {
                sortOrder = this.orderBy;
            } else {
                sortOrder = orderBy;
            }
            Cursor cursor = null;
            try {
                // The limit "1" fetches at most one row, and row 0 becomes the result; the result
                // is null when the cursor is empty or the query throws.
                cursor = queryCursor(columns, selectionArgs, sortOrder, "1");
                if (!(cursor == null || cursor.getCount() <= 0)) {
                    res = createWrapper(cursor, 0);
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
        }
        return res;
    }

    /**
     * Saves one wrapper using flag 1 together with the stored selection and arguments.
     */
    @Override
    public boolean save(IDBCacheDataWrapper r) {
        String selection;
        synchronized (this) {
            selection = this.selection;
            return saveDataArray(1, selection, selectionArgs, new IDBCacheDataWrapper[]{r});
        }
    }

    @Override
    public boolean remove(IDBCacheDataWrapper r, int uinType) {
        synchronized (this) {
            return saveDataArray(uinType, this.selection, selectionArgs, new IDBCacheDataWrapper[]{r});
        }
    }

    /**
     * List version of save, using flag 1 and the stored selection and arguments.
     */
    @Override
    public boolean saveAll(List rList) {
        String selection;
        synchronized (this) {
            selection = this.selection;
            return saveDataCollection(1, selection, selectionArgs, rList);
        }
    }

    /**
     * Like saveAll, but the caller's int is forwarded as the flag.
     */
    @Override
    public boolean saveAllByType(List rList, int uin) {
        String selection;
        synchronized (this) {
            selection = this.selection;
            return saveDataCollection(uin, selection, selectionArgs, rList);
        }
    }

    @Override
    public boolean saveAllByTypeAndTable(List rList, int uin, String selection) {
        throw new RuntimeException("not implements this method dbInsertData(List<? extends IDBCacheDataWrapper> datas, int strategy, String where)");
    }

    @Override
    @Deprecated
    public boolean saveToTable(IDBCacheDataWrapper r, String selection) {
        return false;
    }

    @Override
    @Deprecated
    public boolean updateRow(ContentValues values, String selection) {
        return false;
    }

    /**
     * Returns true only when updateValues reports a non-zero count, e.g. 0 rows matched gives
     * false.
     */
    @Override
    public boolean updateRowWithArgs(ContentValues values, String selection, String[] selectionArgs) {
        if (updateValues(values, selection, selectionArgs) == 0) {
            return false;
        }
        return true;
    }

    /**
     * A null wrapper returns false without touching the database; otherwise it works like
     * updateWrapper, reduced to whether any row changed.
     */
    public boolean updateWrapperChecked(IDBCacheDataWrapper wrapper, String selection, String[] selectionArgs) {
        if (wrapper != null) {
            ContentValues values = new ContentValues();
            wrapper.writeTo(values);
            if (updateValues(values, selection, selectionArgs) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Deprecated
    public long insertRow(String selection) {
        long res;
        synchronized (this) {
            res = deleteRowsWhere(selection, (String[]) null);
        }
        return res;
    }

    /**
     * Delegates to the base class. The close listeners are not notified here; they fire only
     * through notifyClosed.
     */
    @Override
    public void close() {
        super.close();
    }

    @Override
    public boolean isOpen() {
        return super.isOpen();
    }
}
