/*
 * Records the file and key of the first span added under a key it listens to, then unregisters
 * itself so setLastModified can later stamp that file; removals are ignored.
 */
package com.tencent.mobileqq.qzoneplayer.cache;

import java.io.File;

public class CacheListener
  implements Cache.Listener
{
  private File file;
  private String key;

  public void setLastModified(int paramInt)
  {
    if (this.file != null)
    {
      File localFile = this.file;
      localFile.setLastModified(paramInt);
    }
  }

  @Override
  public void onSpanAdded(Cache paramCache, CacheSpan paramCacheSpan)
  {
    if (paramCacheSpan != null)
    {
      this.file = paramCacheSpan.file;
      this.key = paramCacheSpan.key;
      paramCache.removeListener(this.key, this);
    }
  }

  @Override
  public void onSpanRemoved(Cache paramCache, CacheSpan paramCacheSpan)
  {
  }
}
