/*
 * Cache entry for a key and type, with one close listener per instance that resets its timestamp
 * and cache reference.
 */
package unnamed;

final class CachedItem {
   long lastModified;
   QzoneDbCacheManager cache;
   OnDBClosedListener closeListener = new ResetOnCloseListener(this);
   String key;
   Class type;

   public CachedItem(String key, Class type) {
      this.key = key;
      this.type = type;
   }
}
