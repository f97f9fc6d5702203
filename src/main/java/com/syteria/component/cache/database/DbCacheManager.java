/*
 * Manages one database-backed cache table through AbstractDbCacheManager, and keeps a default
 * selection, selection arguments and sort order that reads and writes fall back to. Each table
 * operation runs while holding this instance's monitor and hands its work to the base-class
 * helpers, such as saveData, queryCursor, createWrapper and deleteRowsWhere. Close listeners are
 * held through weak references and guarded by a separate lock on their list. notifyListenersClosed
 * takes a snapshot of the live listeners and calls each one's onClose. runOnHandlerThread queues a
 * DbCacheManagerTask wrapping this manager on a named handler thread.
 */
package com.syteria.component.cache.database;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;
import com.syteria.lib.wrapper.db.IDBManagerWrapper.OnCloseListener;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.DbCacheManagerTask;

public class DbCacheManager extends AbstractDbCacheManager implements IDBManagerWrapper {

    /**
     * Default arguments for the stored selection; writes and countRows pass them, and
     * queryWrappers uses them when its selection contains "?" but no arguments were given.
     */
    private String[] selectionArgs;

    /**
     * Default WHERE clause; writes pass it, countRows appends it, and queryWrappers substitutes it
     * when the caller's selection is empty.
     */
    private String selection;

    /**
     * Default ordering; query methods use it when the caller's order is empty, and trimToCount
     * tries it before the creator's order.
     */
    private String sortOrder;

    /**
     * 关闭回调监听者（弱引用）
     */
    private final ArrayList<WeakReference<OnCloseListener>> listeners;

    /**
     * 通知关闭回调监听者
     *
     * @param cacheManager
     */
    public static void notifyListenersClosed(DbCacheManager cacheManager) {
        // The manager is dereferenced, so a null argument throws.
        cacheManager.dispatchClose();
    }

    protected DbCacheManager(Context context, Class schemeTemplate, long ownerUniqueId, String uniqueIdKey, int dbOpenVersion) {
        super(context, schemeTemplate, ownerUniqueId, uniqueIdKey, dbOpenVersion);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        listeners = new ArrayList<WeakReference<OnCloseListener>>();
    }

    public void replaceWrapper(IDBCacheDataWrapper wrapper, int mode) {
        synchronized (this) {
            // Passes the stored selection and arguments along with the caller's mode.
            saveData(mode, selection, selectionArgs, wrapper);
        }
    }

    public void replaceAllWrapper(IDBCacheDataWrapper wrapper, int mode) {
        synchronized (this) {
            // Uses the stored selection but passes null instead of the stored arguments.
            saveData(mode, selection, null, wrapper);
        }
    }

    /**
     * Replaces the rows matching the given selection (no placeholders) with the wrapper's row;
     * returns 1 once written, 0 when the table is not available.
     */
    public int replaceWhere(IDBCacheDataWrapper wrapper, String where) {
        synchronized (this) {
            // Uses fixed mode 2 and wraps the single wrapper in a one-element array.
            return saveDataArray(2, where, null, new IDBCacheDataWrapper[]{wrapper}) ? 1 : 0;
        }
    }

    public void replaceWrappers(IDBCacheDataWrapper[] wrappers, int mode) {
        synchronized (this) {
            saveDataArray(mode, selection, selectionArgs, wrappers);
        }
    }

    public void replaceWrapperCollection(Collection wrappers, int mode) {
        synchronized (this) {
            saveDataCollection(mode, selection, selectionArgs, wrappers);
        }
    }

    public int deleteWrapper(IDBCacheDataWrapper wrapper, String tag) {
        synchronized (this) {
            return deleteData(wrapper, tag);
        }
    }

    /**
     * 从数据库中删除指定的CacheWrapper
     *
     * @return 是否有记录受影响
     */
    public boolean removeWrapper(IDBCacheDataWrapper wrapper, String tag) {
        synchronized (this) {
            // Turns the affected-row count into a flag, so any non-zero count gives true.
            return deleteData(wrapper, tag) != 0;
        }
    }

    /**
     * 根据指定条件更新字段
     */
    public int updateRows(String[] whereArgs, String[] selectionArgs, String selection, String[] values) {
        synchronized (this) {
            return updateData(whereArgs, selectionArgs, selection, values);
        }
    }

    public int deleteRows(String selection, String[] args) {
        synchronized (this) {
            return deleteRowsWhere(selection, args);
        }
    }

    public int deleteBySelection(String selection) {
        synchronized (this) {
            // No arguments are passed, so the selection must be complete text without
            // placeholders.
            return deleteRowsWhere(selection, (String[]) null);
        }
    }

    public int deleteAll(Collection selections) {
        synchronized (this) {
            return deleteDatas(selections);
        }
    }

    public ArrayList<IDBCacheDataWrapper> getAllWrappers() {
        // A limit of 0 makes queryWrappers build no LIMIT clause, so every row matching the stored
        // defaults is read.
        return queryWrappers(null, null, null, 0, 0);
    }

    public ArrayList<IDBCacheDataWrapper> getWrappers(String selection) {
        return queryWrappers(selection, null, null, 0, 0);
    }

    public ArrayList<IDBCacheDataWrapper> queryWrappers(String selection, String[] selectionArgs, String sortOrder, int offSet, int limit) {
        synchronized (this) {
            ArrayList<IDBCacheDataWrapper> result = new ArrayList<IDBCacheDataWrapper>();
            // An empty selection, whether null or "", falls back to the stored one, so callers
            // cannot query without a filter while a default is set.
            if (TextUtils.isEmpty(selection)) {
                selection = this.selection;
            }
            if (TextUtils.isEmpty(sortOrder)) {
                sortOrder = this.sortOrder;
            }
            // 条件中含有占位符但未传参数时，使用默认的参数
            if (null != selection && selection.contains("?") && (null == selectionArgs || selectionArgs.length <= 0)) {
                selectionArgs = this.selectionArgs;
            }
            String limits = null;
            // For example, offSet 20 and limit 10 give "20,10"; a negative offSet or a limit of 0
            // leaves limits null, and no row cap applies.
            if(offSet >= 0 && limit > 0){
                limits = offSet + "," + limit;
            }

            Cursor cursor = null;
            try {
                cursor = queryCursor(selection, selectionArgs, sortOrder, limits);
                if (cursor != null && cursor.getCount() > 0) {
                    int count = cursor.getCount();
                    for (int i = 0; i < count; i++) {
                        // createWrapper receives the row position, and null results are skipped,
                        // so the list can be shorter than the cursor count.
                        IDBCacheDataWrapper wrapper = createWrapper(cursor, i);
                        if (wrapper != null) {
                            result.add(wrapper);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return result;
        }
    }

    public IDBCacheDataWrapper getFirstWrapper(String selection, String[] selectionArgs) {
        return findFirstWrapper(selection, selectionArgs, null);
    }

    public IDBCacheDataWrapper findFirstWrapper(String selection, String[] selectionArgs) {
        return findFirstWrapper(selection, selectionArgs, null);
    }

    /**
     * 查找第一条数据
     *
     * @return 返回的数据可能为null
     */
    public IDBCacheDataWrapper findFirstWrapper(String selection, String[] selectionArgs, String sortOrder) {
        synchronized (this) {
            // Only the sort order falls back here; a null selection is passed through as given.
            if (TextUtils.isEmpty(sortOrder)) {
                sortOrder = this.sortOrder;
            }
            Cursor cursor = null;
            IDBCacheDataWrapper wrapper = null;
            try {
                // The limit "1" asks for at most one row.
                cursor = queryCursor(selection, selectionArgs, sortOrder, "1");
                if (cursor != null && cursor.getCount() > 0) {
                    wrapper = createWrapper(cursor, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return wrapper;
        }
    }

    public IDBCacheDataWrapper findFirstWrapperOrdered(String selection, String orderBy) {
        // query takes its parameters in the order selection, orderBy, args, and the args are null
        // here.
        return query(selection, orderBy, null);
    }

    @Override
    protected void runOnHandlerThread() {
        // The task holds this manager and runs on the shared "Normal_HandlerThread".
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").addTask(new DbCacheManagerTask(this));
    }

    @Override
    protected void onCleanup() {

    }

    /**
     * Returns null rather than an empty list when no references exist. Strong references are
     * copied under the lock so that callbacks can run without it.
     */
    private List<OnCloseListener> getActiveListeners() {
        synchronized (listeners) {
            ArrayList<OnCloseListener> list = null;
            if (listeners.size() > 0) {
                list = new ArrayList<OnCloseListener>();
                for (WeakReference<OnCloseListener> ref : listeners) {
                    // Cleared references are skipped but not removed here; only
                    // removeOnCloseListener prunes them.
                    OnCloseListener l = ref == null ? null : ref.get();
                    if (l != null) {
                        list.add(l);
                    }

                }
            }
            return list;
        }
    }

    private void dispatchClose() {
        List<OnCloseListener> actives = getActiveListeners();
        if (actives != null) {
            for (OnCloseListener l : actives) {
                if (l != null) {
                    // Runs without holding the listeners lock, so a listener may call
                    // removeOnCloseListener from onClose.
                    l.onClose(this);
                }
            }
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null and a non-null are not.
     */
    private static boolean equalsNullable(String a, String b) {
        if (a == b) {
            return true;
        } else {
            return a != null && b != null && a.equals(b);
        }
    }

    /**
     * 只保留按排序规则排在前面的limit条记录，其余删除
     *
     * @param limit
     */
    public void trimToCount(int limit, String orderBy) {
        // A non-positive limit or an unavailable table deletes nothing.
        if (limit > 0) {
            if (isAvailable()) {
                synchronized (this) {
                    StringBuilder sb = new StringBuilder();
                    // For example, table t, orderBy "time desc" and limit 50 build "delete from t
                    // where _id not in (select _id from t order by time desc limit 0,50)", which
                    // keeps the first 50 rows. The stored selection is not applied.
                    sb.append("delete from ").append(tableName)
                            .append(" where _id not in (select _id from ").append(tableName);
                    if (TextUtils.isEmpty(orderBy)) {
                        orderBy = sortOrder;
                    }
                    if (TextUtils.isEmpty(orderBy)) {
                        // The last fallback is the creator's order; if that is also empty, the
                        // kept rows follow whatever order SQLite returns.
                        orderBy = dbCreator.sortOrder();
                    }
                    if (!TextUtils.isEmpty(orderBy)) {
                        sb.append(" order by ").append(orderBy);
                    }
                    sb.append(" limit 0,").append(limit).append(")");
                    execSql(sb.toString());
                }
            }
        }
    }

    public void clearAll() {
        synchronized (this) {
            // Passes neither a selection nor arguments, unlike the writes that use the stored
            // selection.
            deleteRowsWhere((String) null, (String[]) null);
        }
    }

    public void setSelection(String where) {
        // Assigns only when the value differs; equal strings leave the field untouched.
        if (!equalsNullable(selection, where)) {
            selection = where;
        }
    }

    public void setSelectionArgs(String[] selectionArgs) {
        // Stores the array reference itself, so later changes to the caller's array affect
        // queries.
        this.selectionArgs = selectionArgs;
    }

    public void setOrderBy(String orderBy) {
        if (!equalsNullable(sortOrder, orderBy)) {
            sortOrder = orderBy;
        }
    }

    @Override
    public Cursor rawQuery(String sql, String[] args) {
        return super.rawQuery(sql, args);
    }

    public int countRows() {
        synchronized (this) {
            // The stored selection text is concatenated directly, and the stored arguments fill
            // its placeholders.
            String final_sql = "select count(1) from " + tableName;
            if (!TextUtils.isEmpty(selection)) {
                final_sql += " where " + selection;
            }
            Cursor cursor = null;
            int count = 0;
            try {
                cursor = rawQuery(final_sql, selectionArgs);
                // An empty cursor or an exception leaves the count at 0.
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return count;
        }
    }

    public void removeOnCloseListener(OnCloseListener l) {
        if (l != null) {
            synchronized (listeners) {
                Iterator<WeakReference<OnCloseListener>> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<OnCloseListener> ref = iterator.next();
                    OnCloseListener tmp = ref == null ? null : ref.get();
                    // 顺便清理已被回收的监听者
                    if (tmp == null) {
                        iterator.remove();
                        continue;
                    }
                    // Compares by identity, and every matching entry is removed, including
                    // duplicates.
                    if (tmp == l) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void addOnCloseListener(OnCloseListener l) {
        if (l != null) {
            synchronized (listeners) {
                // There is no duplicate check, so a listener added twice gets onClose twice.
                listeners.add(new WeakReference<OnCloseListener>(l));
            }

        }
    }

    @Override
    public IDBCacheDataWrapper query(String selection, String orderBy, String[] selectionArgs) {
        synchronized (this) {
            if (TextUtils.isEmpty(orderBy)) {
                // Only the order falls back; the selection and arguments are used as given.
                orderBy = sortOrder;
            }

            Cursor cursor = null;
            IDBCacheDataWrapper wrapper = null;
            try {
                cursor = queryCursor(selection, selectionArgs, orderBy, "1");
                if (cursor != null && cursor.getCount() > 0) {
                    wrapper = createWrapper(cursor, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return wrapper;
        }
    }

    @Override
    public boolean save(IDBCacheDataWrapper row) {
        synchronized (this) {
            // Mode 1 with the stored selection and arguments; the result is true no matter what
            // saveData does.
            saveData(1, selection, selectionArgs, row);
            return true;
        }
    }

    @Override
    public void close() {
        // Close listeners are not notified here; that happens through notifyListenersClosed.
        super.close();
    }

    @Override
    public boolean isClosed() {
        return super.isClosed();
    }
}
