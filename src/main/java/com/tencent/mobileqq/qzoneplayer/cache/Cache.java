package com.tencent.mobileqq.qzoneplayer.cache;

import com.tencent.mobileqq.qzoneplayer.proxy.FileType;

import java.io.File;

/**
 * A cache of span files per key. Holes are locked so that each key has one writer at a time.
 */
public abstract interface Cache
{
  public abstract void removeListener(String paramString, Listener paramListener);

  public abstract long getTotalSize();

  public abstract CacheSpan awaitSpan(String paramString, long paramLong)
    throws InterruptedException;

  public abstract CacheSpan tryGetSpan(String paramString, long paramLong);

  public abstract File startFile(String paramString, long paramLong1, long paramLong2, FileType paramFileType, long paramLong3);

  public abstract void commitFile(File paramFile);

  public abstract void releaseSpan(CacheSpan paramCacheSpan);

  public abstract void removeSpan(CacheSpan paramCacheSpan);

  public abstract void removeAll(String paramString);

  public abstract long getContentLength(String paramString);

  public abstract FileType getContentType(String paramString);

  public abstract boolean isFullyCached(String paramString);

  public abstract double getCacheProgress(String paramString);

  public abstract long getCachedBytesFromStart(String paramString);

  public abstract long getCachedBytesToEnd(String paramString);

  public abstract long getRemainingBytes(String paramString);

  public static abstract interface Listener
  {
    public abstract void onSpanAdded(Cache paramCache, CacheSpan paramCacheSpan);

    public abstract void onSpanRemoved(Cache paramCache, CacheSpan paramCacheSpan);
  }
}
