/*
 * Mutable holder for one cache table, the uin it was opened for, and the listener that clears both
 * on close.
 */
package unnamed;

final class CardTableState {
   long uin;
   QzoneDbCacheManager table;
   OnDBClosedListener closeListener;
   String tableName;
   Class entityClass;


   public CardTableState(String tableName, Class entityClass) {
      this.closeListener = new CardTableCloseListener(this);
      this.tableName = tableName;
      this.entityClass = entityClass;
   }
}
