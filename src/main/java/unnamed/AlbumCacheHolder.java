/*
 * Keeps one shared AlbumCacheDataManager, made when the class initializes, and the private
 * constructor leaves getCacheManager as the only way to reach it.
 */
package unnamed;

import com.syteria.album.data.AlbumCacheDataManager;

public class AlbumCacheHolder {
   private static final AlbumCacheDataManager cacheManager = new AlbumCacheDataManager();

   private AlbumCacheHolder() {
   }

   public static AlbumCacheDataManager getCacheManager() {
      return cacheManager;
   }
}
