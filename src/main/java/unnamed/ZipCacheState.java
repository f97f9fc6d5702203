/*
 * Mutable holder for one cache table, the uin it was opened for, and the listener that clears both
 * on close.
 */
package unnamed;

final class ZipCacheState {
   long uin;
   QzoneDbCacheManager table;
   OnDBClosedListener closeListener;
   String tableName;
   Class entityClass;


   public ZipCacheState(String tableName, Class entityClass) {
      this.closeListener = new ZipCacheCloseListener(this);
      this.tableName = tableName;
      this.entityClass = entityClass;
   }
}
