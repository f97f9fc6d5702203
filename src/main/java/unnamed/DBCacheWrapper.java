package unnamed;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.Collection;
import java.util.List;

/**
 * Each RecordStore method forwards to one manager call, so read the call rather than the method
 * name to know its effect.
 */
public class DBCacheWrapper implements RecordStore {
   private QzoneDbCacheManager cacheManager = null;

   /**
    * Private, so instances come only from create, which always assigns cacheManager.
    */
   private DBCacheWrapper() {
   }

   public static RecordStore create(Class dataClass, long uin, String tableName) {
      DBCacheWrapper wrapper = new DBCacheWrapper();
      wrapper.cacheManager = CacheTableManager.getInstance().getStore(dataClass, uin, tableName);
      return wrapper;
   }

   @Override
   public int insert(Object data, String selection) {
      // A data object that is not an IDBCacheDataWrapper throws ClassCastException here.
      return this.cacheManager.update((IDBCacheDataWrapper)data, selection);
   }

   @Override
   public int insertFields(Object data, String selection, String[] selectionArgs) {
      return this.cacheManager.updateWrapper((IDBCacheDataWrapper)data, selection, selectionArgs);
   }

   @Override
   public void release() {
   }

   @Override
   public void deleteAll(Collection items) {
      // The save paths pass 1 and the delete paths pass 2 to the same insert methods, so keep the
      // pairs consistent.
      this.cacheManager.insertCollection(items, 2);
   }

   @Override
   public void deleteOne(Object item) {
      // Casts to DbCacheDataBase, while save casts to IDBCacheDataWrapper.
      this.cacheManager.insert((DbCacheDataBase)item, 2);
   }

   @Override
   public void saveAll(Collection items) {
      this.cacheManager.insertCollection(items, 1);
   }

   @Override
   public void save(Object item) {
      this.cacheManager.insert((IDBCacheDataWrapper)item, 1);
   }

   @Override
   @Deprecated
   public int countByKey(String selection) {
      // Behaves the same as countBy with null selection args.
      return this.cacheManager.deleteWithArgs(selection, null);
   }

   @Override
   public int count(Collection items) {
      return this.cacheManager.deleteCollection(items);
   }

   @Override
   public int countBy(String selection, String[] selectionArgs) {
      return this.cacheManager.deleteWithArgs(selection, selectionArgs);
   }

   @Override
   public int size() {
      return this.cacheManager.countRows();
   }

   @Override
   public void clearAll() {
      this.cacheManager.clear();
   }

   @Override
   public void commit() {
      // Closes the manager, and isReady reads isOpen, so check isReady before calling anything
      // else.
      this.cacheManager.close();
   }

   @Override
   public boolean isReady() {
      return this.cacheManager.isOpen();
   }

   @Override
   public Object getByKey(String selection) {
      return this.cacheManager.queryOne(selection, (String)null);
   }

   @Override
   public Object queryOne(String selection, String[] selectionArgs) {
      return this.cacheManager.querySingle(selection, selectionArgs);
   }

   @Override
   public Object query(String selection, String orderBy, String[] selectionArgs, String extra) {
      return this.cacheManager.findFirstRow(selection, orderBy, selectionArgs, extra);
   }

   @Override
   public void removeKey(String selection) {
      this.cacheManager.setSelection(selection);
   }

   @Override
   public void purge(String orderBy) {
      this.cacheManager.setOrderBy(orderBy);
   }

   @Override
   public void addItem(OnDBClosedListener listener) {
      this.cacheManager.addCloseListener(listener);
   }

   @Override
   public void removeKeys(String[] selectionArgs) {
      this.cacheManager.setSelectionArgs(selectionArgs);
   }

   @Override
   public List list(String selection, String orderBy) {
      // Passes 0 for both offset and limit, so it matches listPage called with 0, 0.
      return this.cacheManager.queryFull(selection, null, orderBy, 0, 0);
   }

   @Override
   public List listPage(String selection, String orderBy, int offset, int limit) {
      return this.cacheManager.queryFull(selection, null, orderBy, offset, limit);
   }

   @Override
   public List listPageWhere(String selection, String[] selectionArgs, String orderBy, int offset, int limit) {
      return this.cacheManager.queryFull(selection, selectionArgs, orderBy, offset, limit);
   }

   @Override
   public void updateStatus(int count, String selection) {
      this.cacheManager.trimRows(count, selection);
   }
}
