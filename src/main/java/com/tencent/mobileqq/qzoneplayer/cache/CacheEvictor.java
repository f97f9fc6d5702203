/*
 * A cache listener that is also called when the cache starts writing a file.
 */
package com.tencent.mobileqq.qzoneplayer.cache;

public abstract interface CacheEvictor
  extends Cache.Listener
{
  public abstract void onStartFile(Cache paramCache, String paramString, long paramLong1, long paramLong2);
}
