/*
 * Adapts a cache manager to the RecordStore interface. The static create method gets the manager
 * from the CacheTableManager singleton for a data class, uin and table name. Every method except
 * open forwards to that manager, some after casting the given object to IDBCacheDataWrapper or
 * DbCacheDataBase. The wrapper keeps no state of its own, so open/closed status, close listeners,
 * the stored selection, its args and the ordering all live in the manager.
 */
package unnamed;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.Collection;
import java.util.List;

public class DBCacheWrapper implements RecordStore {
   /**
    * Null until create assigns it; the private constructor leaves it unset, so create is the only
    * way to get a usable instance.
    */
   private QzoneDbCacheManager cacheManager = null;

   private DBCacheWrapper() {
   }

   /**
    * Each call builds a new wrapper, but the manager itself comes from getCacheManager on the
    * shared CacheTableManager.
    */
   public static RecordStore create(Class dataClass, long uin, String tableName) {
      DBCacheWrapper wrapper = new DBCacheWrapper();
      wrapper.cacheManager = CacheTableManager.getInstance().getCacheManager(dataClass, uin, tableName);
      return wrapper;
   }

   @Override
   public int update(Object data, String selection) {
      // The object must implement IDBCacheDataWrapper or the cast throws ClassCastException; the
      // manager's row count is returned unchanged.
      return this.cacheManager.update((IDBCacheDataWrapper)data, selection);
   }

   @Override
   public int update(Object data, String selection, String[] selectionArgs) {
      return this.cacheManager.updateWrapper((IDBCacheDataWrapper)data, selection, selectionArgs);
   }

   @Override
   public void open() {
   }

   @Override
   public void removeAll(Collection items) {
      // Goes through the same insertCollection call as addAll, differing only in the mode
      // argument, 2 here and 1 there.
      this.cacheManager.insertCollection(items, 2);
   }

   @Override
   public void remove(Object item) {
      // Casts to DbCacheDataBase, while add casts to IDBCacheDataWrapper, and uses insert with
      // mode 2; an object of another type throws ClassCastException.
      this.cacheManager.insert((DbCacheDataBase)item, 2);
   }

   @Override
   public void addAll(Collection items) {
      this.cacheManager.insertCollection(items, 1);
   }

   @Override
   public void add(Object item) {
      // Mode 1 matches addAll; the cast throws ClassCastException for objects that do not
      // implement IDBCacheDataWrapper.
      this.cacheManager.insert((IDBCacheDataWrapper)item, 1);
   }

   @Override
   @Deprecated
   public int delete(String selection) {
      // Behaves the same as delete(String, String[]) with null selection args.
      return this.cacheManager.deleteWithArgs(selection, null);
   }

   @Override
   public int delete(Collection items) {
      return this.cacheManager.deleteCollection(items);
   }

   @Override
   public int delete(String selection, String[] selectionArgs) {
      return this.cacheManager.deleteWithArgs(selection, selectionArgs);
   }

   @Override
   public int count() {
      return this.cacheManager.countRows();
   }

   @Override
   public void clear() {
      this.cacheManager.clear();
   }

   @Override
   public void close() {
      // Closes the manager, and isOpen reads the manager's isOpen, so check isOpen before calling anything
      // else.
      this.cacheManager.close();
   }

   @Override
   public boolean isOpen() {
      return this.cacheManager.isOpen();
   }

   @Override
   public Object queryFirst(String selection) {
      // The null is cast to String so that the call resolves to the queryOne overload whose second
      // parameter is a String.
      return this.cacheManager.queryOne(selection, (String)null);
   }

   @Override
   public Object queryFirst(String selection, String[] selectionArgs) {
      return this.cacheManager.querySingle(selection, selectionArgs);
   }

   @Override
   public Object queryFirst(String selection, String orderBy, String[] selectionArgs, String extra) {
      return this.cacheManager.findFirstRow(selection, orderBy, selectionArgs, extra);
   }

   @Override
   public void execute(String selection) {
      // Only stores the selection in the manager through setSelection; no statement is run from
      // this method.
      this.cacheManager.setSelection(selection);
   }

   @Override
   public void dropTable(String orderBy) {
      // Passes the argument to the manager's setOrderBy and nothing else.
      this.cacheManager.setOrderBy(orderBy);
   }

   @Override
   public void setCloseListener(OnDBClosedListener listener) {
      this.cacheManager.addCloseListener(listener);
   }

   @Override
   public void execute(String[] selectionArgs) {
      // Stores the args in the manager through setSelectionArgs, alongside the selection set by
      // execute(String).
      this.cacheManager.setSelectionArgs(selectionArgs);
   }

   @Override
   public List queryList(String selection, String orderBy) {
      // Passes 0 for both offset and limit, so it matches the paged queryList called with 0, 0.
      return this.cacheManager.queryList(selection, null, orderBy, 0, 0);
   }

   @Override
   public List queryList(String selection, String orderBy, int offset, int limit) {
      // Same as the five-argument form called with null selection args.
      return this.cacheManager.queryList(selection, null, orderBy, offset, limit);
   }

   @Override
   public List queryList(String selection, String[] selectionArgs, String orderBy, int offset, int limit) {
      return this.cacheManager.queryList(selection, selectionArgs, orderBy, offset, limit);
   }

   @Override
   public void setValue(int count, String selection) {
      // Forwards count and selection to the manager's trimRows and returns nothing.
      this.cacheManager.trimRows(count, selection);
   }
}
