package unnamed;

/**
 * Resets the cached table state when its database is closed.
 */
class ZipCacheCloseListener implements OnDBClosedListener {
   final ZipCacheState owner;

   ZipCacheCloseListener(ZipCacheState owner) {
      this.owner = owner;
   }

   @Override
   public void onClosed(DBManager dbManager) {
      // Clearing both fields drops the reference to the closed table.
      this.owner.uin = 0;
      this.owner.table = null;
   }

}
