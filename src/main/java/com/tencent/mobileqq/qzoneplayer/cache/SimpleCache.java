/*
 * Disk cache of keyed resources, where each key's data is a set of files named by CacheSpan and
 * ordered by position. Construction starts a CacheIndexLoader and blocks on a condition variable
 * until it proceeds; loadIndex rebuilds the index from the directory. A writer obtains a hole
 * through awaitSpan or tryGetSpan, which locks the key, then calls startFile, writes the file,
 * calls commitFile and finally releaseSpan. Every add or remove is reported to the key's listeners
 * and then to the evictor, which may call removeSpan in turn. All public methods share the object
 * monitor, and waiters are woken by commitFile and releaseSpan.
 */
package com.tencent.mobileqq.qzoneplayer.cache;

import android.os.ConditionVariable;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.proxy.FileType;
import com.tencent.mobileqq.qzoneplayer.util.Assertions;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeSet;

import mqq.app.MobileQQ;

import unnamed.CacheIndexLoader;

public class SimpleCache
  implements Cache
{
  private final File cacheDir;
  private final CacheEvictor evictor;
  /**
   * Maps a key to an ArrayList of listeners told about span changes for that key.
   */
  private final HashMap listenersByKey;
  /**
   * Maps a key to the one hole span handed out for writing; while present, no other hole for that
   * key is handed out.
   */
  private final HashMap lockedSpans;
  /**
   * Maps a key to a TreeSet of its spans; spans reach it only through addSpan from fromFile, so
   * every stored span is cached, and emptied sets are removed.
   */
  private final HashMap spansByKey;
  /**
   * Sum of the lengths of indexed spans.
   */
  private long totalLength;

  public static void loadIndexOf(SimpleCache paramSimpleCache)
  {
    // Static entry point to the private loadIndex for code outside this class.
    paramSimpleCache.loadIndex();
  }

  public SimpleCache(File paramFile, CacheEvictor paramCacheEvictor)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.cacheDir = paramFile;
    this.evictor = paramCacheEvictor;
    this.lockedSpans = new HashMap();
    this.spansByKey = new HashMap();
    this.listenersByKey = new HashMap();
    ConditionVariable localConditionVariable = new ConditionVariable();
    new CacheIndexLoader(this, localConditionVariable).start();
    localConditionVariable.block();
  }

  @Override
  public synchronized void removeListener(String paramString, Cache.Listener paramListener)
  {
    ArrayList localArrayList = (ArrayList)this.listenersByKey.get(paramString);
    if (localArrayList != null)
    {
      localArrayList.remove(paramListener);
      if (localArrayList.isEmpty())
        this.listenersByKey.remove(paramString);
    }
  }

  public synchronized NavigableSet<CacheSpan> getSpans(String paramString)
  {
    TreeSet localTreeSet = (TreeSet)this.spansByKey.get(paramString);
    if (localTreeSet == null)
      return null;
    // Returns a copy, so callers can iterate while removeSpan changes the live set.
    return new TreeSet(localTreeSet);
  }

  @Override
  public synchronized long getTotalSize()
  {
    return this.totalLength;
  }

  @Override
  public synchronized CacheSpan awaitSpan(String paramString, long paramLong)
    throws InterruptedException
  {
    CacheSpan localCacheSpan1 = CacheSpan.createLookup(paramString, paramLong);
    while (true)
    {
      CacheSpan localCacheSpan2 = lockSpan(localCacheSpan1);
      if (localCacheSpan2 != null)
        return localCacheSpan2;
      // wait releases the monitor; commitFile and releaseSpan call notifyAll, after which the
      // lookup is retried.
      wait();
    }
  }

  @Override
  public synchronized CacheSpan tryGetSpan(String paramString, long paramLong)
  {
    return lockSpan(CacheSpan.createLookup(paramString, paramLong));
  }

  private synchronized CacheSpan lockSpan(CacheSpan paramCacheSpan)
  {
    // A cached span is returned without any lock, for reading; only a hole needs the per-key write
    // lock.
    CacheSpan localCacheSpan = findSpan(paramCacheSpan);
    if (!localCacheSpan.isCached)
    {
      // The lock is per key, not per range, so a second hole for the same key gets null even if it
      // lies elsewhere in the resource.
      if (!this.lockedSpans.containsKey(paramCacheSpan.key))
      {
        this.lockedSpans.put(paramCacheSpan.key, localCacheSpan);
        return localCacheSpan;
      }
      localCacheSpan = null;
    }
    return localCacheSpan;
  }

  @Override
  public synchronized File startFile(String paramString, long paramLong1, long paramLong2, FileType paramFileType, long paramLong3)
  {
    // The caller must hold the key's lock from lockSpan.
    Assertions.checkState(this.lockedSpans.containsKey(paramString));
    if (!this.cacheDir.exists())
    {
      // If the directory disappeared, indexed files are gone too, so those spans are dropped
      // before the directory is recreated.
      removeStaleSpans();
      this.cacheDir.mkdirs();
    }
    // paramLong3 is the space the evictor must make room for before writing begins.
    this.evictor.onStartFile(this, paramString, paramLong1, paramLong3);
    // Only a path is returned; the file is not created here, and the current time becomes its
    // last-access timestamp.
    return CacheSpan.getCacheFile(this.cacheDir, paramString, paramLong1, paramLong2, paramFileType, System.currentTimeMillis());
  }

  @Override
  public synchronized void commitFile(File paramFile)
  {
    // The path must be one built by startFile, since the span is recovered by parsing its name.
    CacheSpan localCacheSpan = CacheSpan.fromFile(paramFile);
    Assertions.checkState(localCacheSpan != null);
    Assertions.checkState(this.lockedSpans.containsKey(localCacheSpan.key));
    if (paramFile.exists())
    {
      // A missing file is ignored, and an empty one is deleted rather than indexed; the key's lock
      // is not released here but in releaseSpan.
      if (paramFile.length() == 0L)
      {
        paramFile.delete();
        return;
      }
      addSpan(localCacheSpan);
      notifyAll();
    }
  }

  @Override
  public synchronized void releaseSpan(CacheSpan paramCacheSpan)
  {
    CacheSpan localCacheSpan = (CacheSpan)this.lockedSpans.remove(paramCacheSpan.key);
    // The exact object returned by lockSpan must be passed back, since the check is by identity.
    Assertions.checkState(paramCacheSpan == localCacheSpan);
    notifyAll();
  }

  /**
   * Example with spans at 0 (length 100) and 300 (length 50): position 20 returns the span at 0;
   * 150 returns an open hole of length 150 up to 300; 400 returns an unbounded hole.
   */
  private CacheSpan findSpan(CacheSpan paramCacheSpan)
  {
    String str = paramCacheSpan.key;
    long l1 = paramCacheSpan.position;
    TreeSet localTreeSet = (TreeSet)this.spansByKey.get(str);
    if (localTreeSet == null)
      return CacheSpan.createHole(str, paramCacheSpan.position);
    CacheSpan localCacheSpan1 = (CacheSpan)localTreeSet.floor(paramCacheSpan);
    if ((localCacheSpan1 != null) && (localCacheSpan1.position <= l1) && (l1 < localCacheSpan1.position + localCacheSpan1.length))
    {
      // The file was deleted behind the index, so stale spans are purged and the search repeats on
      // the cleaned set.
      if (!localCacheSpan1.file.exists())
      {
        removeStaleSpans();
        return findSpan(paramCacheSpan);
      }
    }
    else
    {
      CacheSpan localCacheSpan2 = (CacheSpan)localTreeSet.ceiling(paramCacheSpan);
      if (localCacheSpan2 == null)
        return CacheSpan.createHole(str, paramCacheSpan.position);
      return CacheSpan.createOpenHole(str, paramCacheSpan.position, localCacheSpan2.position - paramCacheSpan.position);
    }
    return localCacheSpan1;
  }

  private void loadIndex()
  {
    if (!this.cacheDir.exists())
      this.cacheDir.mkdirs();
    File[] arrayOfFile = this.cacheDir.listFiles();
    if (arrayOfFile == null)
      return;
    for (int i = 0; i < arrayOfFile.length; i++)
    {
      File localFile = arrayOfFile[i];
      // Empty files and names that fail to parse are deleted, so the directory holds only
      // indexable spans.
      if (localFile.length() == 0L)
      {
        localFile.delete();
      }
      else
      {
        CacheSpan localCacheSpan = CacheSpan.fromFile(localFile);
        if (localCacheSpan == null)
          localFile.delete();
        else if (!addSpan(localCacheSpan))
        {
          PlayerUtils.log(3, "SimpleCache", "remove duplicated span " + localCacheSpan.file);
          localFile.delete();
        }
      }
    }
  }

  private boolean addSpan(CacheSpan paramCacheSpan)
  {
    TreeSet localTreeSet = (TreeSet)this.spansByKey.get(paramCacheSpan.key);
    if (localTreeSet == null)
    {
      localTreeSet = new TreeSet();
      this.spansByKey.put(paramCacheSpan.key, localTreeSet);
    }
    // Returns false when a span with the same key and position is already stored; nothing is
    // counted or notified then.
    boolean bool = localTreeSet.add(paramCacheSpan);
    if (bool)
    {
      this.totalLength += paramCacheSpan.length;
      // Listeners and the evictor run synchronously here, and the evictor may remove spans,
      // including this one.
      notifyAdded(paramCacheSpan);
    }
    return bool;
  }

  @Override
  public synchronized void removeSpan(CacheSpan paramCacheSpan)
  {
    TreeSet localTreeSet = (TreeSet)this.spansByKey.get(paramCacheSpan.key);
    // removeSpan requires the span to be indexed; the state check fails otherwise.
    this.totalLength -= paramCacheSpan.length;
    Assertions.checkState(localTreeSet.remove(paramCacheSpan));
    paramCacheSpan.file.delete();
    if (localTreeSet.isEmpty())
      this.spansByKey.remove(paramCacheSpan.key);
    // Notification lets the evictor lower its own size total, which its eviction loop depends on.
    notifyRemoved(paramCacheSpan);
  }

  private void removeStaleSpans()
  {
    Iterator localIterator1 = this.spansByKey.entrySet().iterator();
    while (localIterator1.hasNext())
    {
      Object localObject = (TreeSet)((Map.Entry)localIterator1.next()).getValue();
      // Remains 1 only when every span of the key was stale, in which case the key's entry is
      // dropped.
      int i = 1;
      Iterator localIterator2 = ((TreeSet)localObject).iterator();
      while (localIterator2.hasNext())
      {
        CacheSpan localCacheSpan = (CacheSpan)localIterator2.next();
        if (!localCacheSpan.file.exists())
        {
          localIterator2.remove();
          if (localCacheSpan.isCached)
            this.totalLength -= localCacheSpan.length;
          notifyRemoved(localCacheSpan);
        }
        else
        {
          i = 0;
        }
      }
      if (i != 0)
        localIterator1.remove();
    }
  }

  private void notifyRemoved(CacheSpan paramCacheSpan)
  {
    ArrayList localArrayList = (ArrayList)this.listenersByKey.get(paramCacheSpan.key);
    if (localArrayList != null)
      for (int i = -1 + localArrayList.size(); i >= 0; i--)
        ((Cache.Listener)localArrayList.get(i)).onSpanRemoved(this, paramCacheSpan);
    this.evictor.onSpanRemoved(this, paramCacheSpan);
  }

  private void notifyAdded(CacheSpan paramCacheSpan)
  {
    ArrayList localArrayList = (ArrayList)this.listenersByKey.get(paramCacheSpan.key);
    if (localArrayList != null)
      for (int i = -1 + localArrayList.size(); i >= 0; i--)
        ((Cache.Listener)localArrayList.get(i)).onSpanAdded(this, paramCacheSpan);
    this.evictor.onSpanAdded(this, paramCacheSpan);
  }

  @Override
  public synchronized void removeAll(String paramString)
  {
    if (TextUtils.isEmpty(paramString))
      return;
    // Iterates a copy because removeSpan modifies the live set.
    Object localObject = getSpans(paramString);
    if (localObject != null)
    {
      Iterator localIterator = ((NavigableSet)localObject).iterator();
      while (localIterator.hasNext())
      {
        CacheSpan localCacheSpan = (CacheSpan)localIterator.next();
        removeSpan(localCacheSpan);
      }
    }
  }

  @Override
  public synchronized long getContentLength(String paramString)
  {
    long l1 = -1L;
    NavigableSet localNavigableSet = getSpans(paramString);
    if (localNavigableSet != null)
    {
      // The content length is read from the first span's file name; -1 means unknown or no spans.
      CacheSpan localCacheSpan = (CacheSpan)localNavigableSet.first();
      if (localCacheSpan != null)
      {
        long l2 = localCacheSpan.contentLength;
        l1 = -1L;
        if (l2 >= 0L)
          l1 = localCacheSpan.contentLength;
      }
    }
    return l1;
  }

  @Override
  public synchronized FileType getContentType(String paramString)
  {
    FileType localFileType = FileType.DEFAULT;
    NavigableSet localNavigableSet = getSpans(paramString);
    if (localNavigableSet != null)
    {
      CacheSpan localCacheSpan = (CacheSpan)localNavigableSet.first();
      if (localCacheSpan != null)
      {
        long l = localCacheSpan.contentLength;
        localFileType = FileType.DEFAULT;
        if (l >= 0L)
          localFileType = localCacheSpan.type;
      }
    }
    return localFileType;
  }

  @Override
  public synchronized boolean isFullyCached(String paramString)
  {
    boolean bool = false;
    NavigableSet localNavigableSet = getSpans(paramString);
    if (localNavigableSet != null)
    {
      CacheSpan localCacheSpan1 = (CacheSpan)localNavigableSet.first();
      // Compares the summed span lengths, not their positions, with the content length: spans of
      // 600 and 400 bytes for content of 1000 give true.
      if ((localCacheSpan1 != null) && (localCacheSpan1.contentLength >= 0L))
      {
        long l1 = localCacheSpan1.contentLength;
        long l2 = 0L;
        Iterator localIterator = localNavigableSet.iterator();
        while (localIterator.hasNext())
        {
          CacheSpan localCacheSpan2 = (CacheSpan)localIterator.next();
          if (!localCacheSpan2.isCached)
            return false;
          l2 += localCacheSpan2.length;
        }
        if (l2 >= l1)
          bool = true;
      }
    }
    return bool;
  }

  @Override
  public synchronized double getCacheProgress(String paramString)
  {
    double d1 = 0.0D;
    NavigableSet localNavigableSet = getSpans(paramString);
    if (localNavigableSet != null)
    {
      CacheSpan localCacheSpan1 = (CacheSpan)localNavigableSet.first();
      if ((localCacheSpan1 != null) && (localCacheSpan1.contentLength > 0L))
      {
        long l1 = localCacheSpan1.contentLength;
        long l2 = 0L;
        Iterator localIterator = localNavigableSet.iterator();
        while (localIterator.hasNext())
        {
          CacheSpan localCacheSpan2 = (CacheSpan)localIterator.next();
          if (!localCacheSpan2.isCached)
            return l2;
          l2 += localCacheSpan2.length;
        }
        double d2 = l2;
        double d3 = l1;
        // Fraction of cached bytes over the content length, for example 250 of 1000 gives 0.25.
        d1 = d2 / d3;
      }
    }
    return d1;
  }

  @Override
  public synchronized long getCachedBytesFromStart(String paramString)
  {
    long l1 = 0L;
    NavigableSet localNavigableSet = getSpans(paramString);
    if (localNavigableSet != null)
    {
      CacheSpan localCacheSpan1 = (CacheSpan)localNavigableSet.first();
      // Counting proceeds only when the first span has a known content length and starts at
      // position 0 (stored spans are all cached).
      if (((localCacheSpan1 == null) || (!localCacheSpan1.isCached) || (localCacheSpan1.contentLength < 0L) || (localCacheSpan1.position == 0L)) && (localCacheSpan1 != null) && (localCacheSpan1.contentLength >= 0L))
      {
        Iterator localIterator = localNavigableSet.iterator();
        while (localIterator.hasNext())
        {
          CacheSpan localCacheSpan2 = (CacheSpan)localIterator.next();
          // Stops at the first gap: spans 0 (100), 100 (50) and 200 (10) give 150, since 200 is
          // past 150.
          if ((!localCacheSpan2.isCached) || (localCacheSpan2.position > l1))
            return l1;
          l1 += localCacheSpan2.length;
        }
      }
    }
    return l1;
  }

  @Override
  public long getCachedBytesToEnd(String paramString)
  {
    long l1 = 0L;
    NavigableSet localNavigableSet = getSpans(paramString);
    if (localNavigableSet != null)
    {
      CacheSpan localCacheSpan1 = (CacheSpan)localNavigableSet.last();
      // Counting proceeds only when the last span has a known content length and ends at or beyond
      // it.
      if (((localCacheSpan1 == null) || (!localCacheSpan1.isCached) || (localCacheSpan1.contentLength < 0L) || (localCacheSpan1.position + localCacheSpan1.length >= localCacheSpan1.contentLength)) && (localCacheSpan1 != null) && (localCacheSpan1.contentLength >= 0L))
      {
        long l2 = localCacheSpan1.position + localCacheSpan1.length;
        Iterator localIterator = localNavigableSet.descendingSet().iterator();
        while (localIterator.hasNext())
        {
          CacheSpan localCacheSpan2 = (CacheSpan)localIterator.next();
          // Walks backward while each span reaches the start of the one counted before it: with
          // content 1000 and spans at 900, 800 and 500 of 100 bytes each, the result is 200.
          if ((!localCacheSpan2.isCached) || (localCacheSpan2.position + localCacheSpan2.length < l2))
            return l1;
          l1 += localCacheSpan2.length;
          l2 = localCacheSpan2.position;
        }
      }
    }
    return l1;
  }

  @Override
  public synchronized long getRemainingBytes(String paramString)
  {
    long l4 = -1L;
    NavigableSet localNavigableSet = getSpans(paramString);
    if (localNavigableSet != null)
    {
      CacheSpan localCacheSpan = (CacheSpan)localNavigableSet.first();
      if (localCacheSpan != null)
      {
        long l1 = localCacheSpan.contentLength;
        // Returns -1 when the content length is unknown or zero.
        if (l1 > 0L)
        {
          long l2 = 0L;
          Iterator localIterator = localNavigableSet.iterator();
          while (localIterator.hasNext())
          {
            CacheSpan localCacheSpan2 = (CacheSpan)localIterator.next();
            if (!localCacheSpan2.isCached)
              return l2;
            l2 += localCacheSpan2.length;
          }
          // Content length minus all cached bytes, for example 1000 - 250 = 750.
          l4 = l1 - l2;
        }
      }
    }
    return l4;
  }
}
