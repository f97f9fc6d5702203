package com.tencent.mobileqq.qzoneplayer.proxy;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * The player's local video proxy and its cache. The proxy server and its download cache are not
 * part of this build, so only files already on the device count as cached.
 */
public class VideoManager
{
  private static VideoManager instance;

  private VideoManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public static synchronized VideoManager getInstance()
  {
    if (instance == null) {
      instance = new VideoManager();
    }
    return instance;
  }

  public static synchronized boolean isInitialized()
  {
    return instance != null;
  }

  /**
   * Whether the video at the url can play without the network: a local file that exists.
   */
  public boolean isCached(String paramString)
  {
    if ((paramString == null) || (!paramString.startsWith("/"))) {
      return false;
    }
    return new File(paramString).exists();
  }
}
