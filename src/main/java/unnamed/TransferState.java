/*
 * Holds a start, an end and a cache manager; reset clears all three.
 */
package unnamed;

final class TransferState
{
  long start;
  long end;
  QzoneDbCacheManager cacheManager;

  public void reset()
  {
    this.start = 0L;
    this.end = 0L;
    this.cacheManager = null;
  }
}
