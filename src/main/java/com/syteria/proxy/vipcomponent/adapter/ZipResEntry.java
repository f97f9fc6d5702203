/*
 * Carries one pending resource request (zip path, index, resource name, cache key and a weak
 * listener reference) and recycles instances through a synchronized free list. obtain pops and
 * refills a pooled entry or builds a new one, and recycle clears an entry and pushes it back while
 * fewer than 100 are pooled.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class ZipResEntry
{
  public String extraInfo;
  public int index;
  public String resName;
  public String zipPath;
  public String cacheKey;
  public WeakReference listenerRef;
  private ZipResEntry nextInPool;
  private static final Object POOL_LOCK;
  private static ZipResEntry poolHead;
  private static int poolSize;
  private static final int MAX_POOL_SIZE = 100;

  public ZipResEntry(String zipPath, int index, String resName, WeakReference listenerRef)
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.zipPath = zipPath;
    this.index = index;
    this.resName = resName;
    // Same key format as the manager's bitmap cache: zip path, a space, then resource name.
    this.cacheKey = (this.zipPath + " " + resName);
    this.listenerRef = listenerRef;
  }

  // reuses a pooled entry when one is available
  public static ZipResEntry obtain(String zipPath, int index, String resName, WeakReference listenerRef) {
    synchronized (POOL_LOCK) {
      if (poolHead != null) {
        ZipResEntry entry = poolHead;
        poolHead = entry.nextInPool;
        entry.nextInPool = null;
        entry.zipPath = zipPath;
        entry.resName = resName;
        entry.index = index;
        entry.cacheKey = (entry.zipPath + " " + resName);
        entry.listenerRef = listenerRef;
        poolSize -= 1;
        return entry;
      }
    }

    return new ZipResEntry(zipPath, index, resName, listenerRef);
  }

  /**
   * After recycle the caller must drop the entry, since obtain may hand it out again with new
   * values; once 100 entries are pooled, further ones are simply left for collection.
   */
  public void recycle() {
    clearFields();
    synchronized (POOL_LOCK) {
      if (poolSize < 100) {
        this.nextInPool = poolHead;
        poolHead = this;
        poolSize += 1;
      }
    }
  }

  private void clearFields() {
    this.zipPath = null;
    this.cacheKey = null;
    this.extraInfo = null;
    this.resName = null;
    this.index = -1;
    this.listenerRef = null;
  }

  static
  {
    POOL_LOCK = new Object();

    poolHead = null;
    poolSize = 0;
  }
}
