/*
 * Mutable record of a timestamp and cache manager for one PageCache, reset by CacheCloseHandler.
 */
package unnamed;

class CacheSlot {
   long timestamp;
   QzoneDbCacheManager cacheManager;
   final PageCache owner;

   CacheSlot(PageCache owner) {
      this.owner = owner;
   }
}
