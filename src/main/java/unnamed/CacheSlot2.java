/*
 * Pairs a cached QzoneDbCacheManager with a timestamp; clear resets both to their empty values.
 */
package unnamed;

public final class CacheSlot2
{
  public long timestamp;
  public QzoneDbCacheManager cacheData;

  public void clear()
  {
    this.timestamp = 0L;
    this.cacheData = null;
  }
}
