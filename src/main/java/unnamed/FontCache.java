/*
 * Supplies file operations for a font cache on top of FeedGlobalEnv3, backed by two CacheManager
 * services. The personalised-font cache takes LRU updates, and the zip cache is reached through
 * the listener adapter for path lookups and its own LRU updates.
 */
package unnamed;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.cache.FileCacheService;
import cooperation.qzone.util.FileUtils;

import java.io.File;

public class FontCache
  extends FeedGlobalEnv3
{
  /**
   * The adapter reads zipCache from this instance, which is why that field is package-visible.
   */
  public FeedPreferences listener = new FontCacheAdapter(this);
  FileCacheService zipCache = CacheManager.getZipCacheService();
  private FileCacheService personaliseFontCache = CacheManager.getPersonaliseFontCacheService();

  @Override
  public String getAccountId()
  {
    // Returns the personalised font directory, not an account identifier.
    return CacheManager.getPersonaliseFontDir();
  }

  @Override
  public void setFlag(String path, boolean flag)
  {
    personaliseFontCache.updateLruFile(path, flag);
  }

  @Override
  public boolean renameFile(File source, File target)
  {
    // The "rename" unzips source into target, and the result is the unzip's outcome.
    return FileUtils.unzip(source, target);
  }

  @Override
  public boolean deleteFile(File file)
  {
    return FileUtils.deleteFile(file);
  }
}
