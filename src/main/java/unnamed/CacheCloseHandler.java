/*
 * When the database closes, this clears the owning PageCache's cache slot, setting timestamp to 0
 * and manager to null, then calls invalidate on that cache.
 */
package unnamed;

class CacheCloseHandler implements OnDBClosedListener {
   final PageCache pageCache;

   CacheCloseHandler(PageCache pageCache) {
      this.pageCache = pageCache;
   }

   @Override
   public void onClosed(DBManager dbManager) {
      this.pageCache.cacheSlot.timestamp = 0L;
      this.pageCache.cacheSlot.cacheManager = null;
      this.pageCache.invalidate();
   }
}
