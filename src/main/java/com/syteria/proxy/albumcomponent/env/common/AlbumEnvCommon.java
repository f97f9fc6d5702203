package com.syteria.proxy.albumcomponent.env.common;

import android.app.Activity;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * What the album component asks of the app around it that all album pages share: the login uin,
 * logs, click reports, threads, toasts and the pages it opens. AlbumEnvInitializer sets the one
 * instance.
 */
public abstract class AlbumEnvCommon
{
  private static AlbumEnvCommon instance;

  public AlbumEnvCommon()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static AlbumEnvCommon getInstance()
  {
    if (instance == null)
      throw new RuntimeException("AlbumEnvCommon not init");
    return instance;
  }

  public static void setInstance(AlbumEnvCommon paramAlbumEnvCommon)
  {
    instance = paramAlbumEnvCommon;
  }

  public abstract void log(String paramString1, String paramString2);

  public abstract long getLoginUin();

  public abstract long getCurrentUin();

  public abstract long getUin();

  public abstract int getScreenWidth();

  public abstract int getStatusBarHeight(Activity paramActivity);

  public abstract int getItemMargin();

  public abstract boolean needPhotoIndex();

  public abstract boolean isSelectionMode();

  public abstract boolean isNetworkAvailable();

  public abstract void showToast(String paramString);

  public abstract void saveLong(String paramString, long paramLong);

  public abstract void post(Runnable paramRunnable);

  public abstract void postRunnable(Runnable paramRunnable);

  public abstract void postBackgroundTask(Runnable paramRunnable);

  public abstract Handler getUiHandler();

  public abstract Handler getHandler();

  public abstract Handler getBackgroundHandler();

  public abstract Handler getWorkHandler();

  public abstract void reportEvent(String paramString1, String paramString2, String paramString3);

  public abstract void reportClick(String paramString1, String paramString2, String paramString3);

  public abstract void report(int paramInt1, int paramInt2, String paramString1, boolean paramBoolean, String paramString2);

  public abstract void reportAlbumAction(int paramInt1, int paramInt2, String paramString1, boolean paramBoolean, String paramString2);

  public abstract void reportAction(int paramInt, String paramString, int[] paramArrayOfInt);

  public abstract void reportActionName(String paramString);

  public abstract void reportActionCode(int paramInt);

  public abstract void reportActionNameAndCode(String paramString, int paramInt);

  public abstract void markSharingAlbumRead();

  public abstract void jumpTo(Activity paramActivity, long paramLong);

  public abstract void openAlbumPage(Activity paramActivity, int paramInt1, int paramInt2);

  public abstract void openMemberSelector(Activity paramActivity, int paramInt1, int paramInt2);

  public abstract void openFriendSelector(Activity paramActivity, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
