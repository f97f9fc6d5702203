package unnamed;

/**
 * When the database closes, sets the item's timestamp to zero and drops its cache reference, which
 * invalidates the entry.
 */
class ResetOnCloseListener implements OnDBClosedListener {
   final CachedItem item;

   ResetOnCloseListener(CachedItem item) {
      this.item = item;
   }

   @Override
   public void onClosed(DBManager manager) {
      this.item.lastModified = 0L;
      this.item.cache = null;
   }
}
