/*
 * Keeps one FileCacheEnv and one FileCacheEnv$ZipCacheWrapper in package-private static fields.
 * install sets both together, so a later call replaces both, and null is stored as given.
 */
package com.syteria.proxy.feedcomponent.adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class FileCacheEnv
{
  static FileCacheEnv instance;
  static FileCacheEnv$ZipCacheWrapper zipCacheWrapper;
  
  public FileCacheEnv()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public static void install(FileCacheEnv paramFileCacheEnv, FileCacheEnv$ZipCacheWrapper paramZipCacheWrapper)
  {
    instance = paramFileCacheEnv;
    zipCacheWrapper = paramZipCacheWrapper;
  }
}
