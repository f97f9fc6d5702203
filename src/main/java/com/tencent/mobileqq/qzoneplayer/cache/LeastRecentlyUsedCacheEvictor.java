/*
 * Evicts cached spans oldest-first once their summed length would exceed maxSize. It mirrors the
 * cache's spans in its own set ordered by lastAccessTimestamp and keeps its own size total,
 * updated only through the add and remove callbacks. Eviction asks the cache to remove a span, and
 * the cache's resulting onSpanRemoved callback shrinks the set and size, which is what lets the
 * eviction loop progress.
 */
package com.tencent.mobileqq.qzoneplayer.cache;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Comparator;
import java.util.TreeSet;

import mqq.app.MobileQQ;

public class LeastRecentlyUsedCacheEvictor
  implements CacheEvictor, Comparator
{
  private long currentSize;
  private final long maxSize;
  private final TreeSet<CacheSpan> sortedSpans;

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareSpans((CacheSpan)paramObject1, (CacheSpan)paramObject2);
  }

  public LeastRecentlyUsedCacheEvictor(long paramLong)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.maxSize = paramLong;
    // The set uses this object's compare, so ties in timestamp fall back to key and position;
    // without that, spans sharing a timestamp would be treated as duplicates and dropped.
    this.sortedSpans = new TreeSet(this);
  }

  @Override
  public void onStartFile(Cache paramCache, String paramString, long paramLong1, long paramLong2)
  {
    // Makes room for the bytes about to be written: with maxSize 100, currentSize 90 and 20
    // requested, spans are removed until currentSize is 80 or less.
    evictUntil(paramCache, paramLong2);
  }

  @Override
  public void onSpanAdded(Cache paramCache, CacheSpan paramCacheSpan)
  {
    this.sortedSpans.add(paramCacheSpan);
    this.currentSize += paramCacheSpan.length;
    // Adding a span can push the total over maxSize, so eviction runs with no extra room
    // requested; it may evict the span just added if it is the oldest.
    evictUntil(paramCache, 0L);
  }

  @Override
  public void onSpanRemoved(Cache paramCache, CacheSpan paramCacheSpan)
  {
    this.sortedSpans.remove(paramCacheSpan);
    this.currentSize -= paramCacheSpan.length;
  }

  public int compareSpans(CacheSpan paramCacheSpan1, CacheSpan paramCacheSpan2)
  {
    long l = paramCacheSpan1.lastAccessTimestamp - paramCacheSpan2.lastAccessTimestamp;
    if (l == 0L)
      return paramCacheSpan1.compareByPosition(paramCacheSpan2);
    if (paramCacheSpan1.lastAccessTimestamp < paramCacheSpan2.lastAccessTimestamp)
      return -1;
    return 1;
  }

  private void evictUntil(Cache paramCache, long paramLong)
  {
    while ((this.currentSize + paramLong > this.maxSize) && (!this.sortedSpans.isEmpty()))
    {
      CacheSpan localCacheSpan = this.sortedSpans.first();
      // removeSpan calls back onSpanRemoved, which removes this span from sortedSpans and lowers
      // currentSize; the loop depends on that to reach a different first element and to stop.
      paramCache.removeSpan(localCacheSpan);
    }
  }
}
