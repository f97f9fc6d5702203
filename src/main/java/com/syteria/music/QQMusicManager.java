/*
 * Holds the single shared pair of music service and music UI objects, built together when
 * getInstance runs for the first time. Both implementations receive this manager in their
 * constructors. Static helpers check external storage availability and old Android versions and
 * show non-empty toasts. The public static fields currentSongId and currentSongName can be read
 * and written by any code, start at -1 and "", and are never changed inside this class.
 */
package com.syteria.music;

import android.os.Build;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import cooperation.qzone.cache.CacheManager;

import mqq.app.MobileQQ;

import unnamed.MusicServiceImpl;
import unnamed.MusicUiImpl;

public class QQMusicManager
{
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully published instance.
   */
  private static volatile QQMusicManager instance;
  private static Object lock = new Object();
  public static long currentSongId = -1L;
  public static String currentSongName = "";
  public static String TAG = "QQMusicManager";
  IQQMusicService musicService;
  IQQMusicUI musicUI;

  private QQMusicManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
    // Both implementations are handed this manager while the constructor is still running.
    this.musicUI = new MusicUiImpl(this);
    this.musicService = new MusicServiceImpl(this);
  }

  public static QQMusicManager getInstance()
  {
    // Double-checked locking: the outer check skips the lock once an instance exists, and the
    // inner check under the lock ensures that only one thread constructs it.
    if (instance == null)
      synchronized (lock)
      {
        if (instance == null)
          instance = new QQMusicManager();
      }
    return instance;
  }

  public static final boolean isExternalUnavailable()
  {
    return !CacheManager.isExternalAvailable();
  }

  public static final boolean isLowSdkVersion()
  {
    // ECLAIR_MR1 is API level 7, so this returns true for API 7 and below.
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1;
  }

  public static final void showToast(String message)
  {
    // Null or empty messages are silently ignored and no toast is shown.
    if (!TextUtils.isEmpty(message))
      ToastUtil.show(message);
  }

  public IQQMusicService getMusicService()
  {
    return this.musicService;
  }

  public IQQMusicUI getMusicUI()
  {
    return this.musicUI;
  }
}
