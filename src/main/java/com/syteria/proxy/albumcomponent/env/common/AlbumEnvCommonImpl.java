package com.syteria.proxy.albumcomponent.env.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.util.ViewUtils;
import com.tencent.biz.qqstory.takevideo.EditVideoActivity;
import com.tencent.mobileqq.activity.selectmember.SelectMemberActivity;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;

import java.util.ArrayList;

import mqq.app.MobileQQ;
import unnamed.QZoneJumpHelper;

/**
 * The common album environment AlbumEnvInitializer installs: the account of the host's runtime,
 * the main and background handlers, click reports through ClickReport and the pages it opens.
 */
public class AlbumEnvCommonImpl extends AlbumEnvCommon
{
  private final Handler uiHandler = new Handler(Looper.getMainLooper());

  public AlbumEnvCommonImpl()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static AlbumEnvCommonImpl getInstance()
  {
    return (AlbumEnvCommonImpl)AlbumEnvCommon.getInstance();
  }

  @Override
  public void log(String paramString1, String paramString2)
  {
    QZLog.i(paramString1, paramString2);
  }

  @Override
  public long getLoginUin()
  {
    return MobileQQ.getMobileQQ().waitAppRuntime(null).getLongAccountUin();
  }

  @Override
  public long getCurrentUin()
  {
    return getLoginUin();
  }

  @Override
  public long getUin()
  {
    return getLoginUin();
  }

  @Override
  public int getScreenWidth()
  {
    return ViewUtils.getScreenWidth();
  }

  @Override
  public int getStatusBarHeight(Activity paramActivity)
  {
    return ViewUtils.getStatusBarHeight(paramActivity);
  }

  /**
   * The gap between the recommended items, the same 1 px DynamicPhotoListAdapter starts with.
   */
  @Override
  public int getItemMargin()
  {
    return 1;
  }

  /**
   * Every photo of a list keeps its position, as the video list does, so the viewer opens at it.
   */
  @Override
  public boolean needPhotoIndex()
  {
    return true;
  }

  /**
   * The lists keep each photo's position and checked mark, as the video list always does.
   */
  @Override
  public boolean isSelectionMode()
  {
    return true;
  }

  /**
   * The user's GIF play setting (on by default), as the feed pages read it.
   */
  public boolean isGifAutoPlayEnabled()
  {
    return LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setGifplay", true) && QZoneHelper.isGifPlaySupported();
  }

  /**
   * Opens the editor that makes a GIF of the photos at these paths, each frame shown frameTime ms.
   */
  public void createGif(Context context, ArrayList<String> paths, int frameTime)
  {
    Intent intent = EditVideoActivity.newIntent(context, null, paths, null, frameTime, 3);
    if (intent != null)
    {
      intent.setClass(BaseApplication.getContext(), EditVideoActivity.class);
      context.startActivity(intent);
    }
  }

  @Override
  public boolean isNetworkAvailable()
  {
    return NetworkState.isNetworkAvailable();
  }

  @Override
  public void showToast(String paramString)
  {
    ToastUtil.show(paramString);
  }

  @Override
  public void saveLong(String paramString, long paramLong)
  {
    LocalConfig.putLong(paramString, paramLong);
  }

  @Override
  public void post(Runnable paramRunnable)
  {
    this.uiHandler.post(paramRunnable);
  }

  @Override
  public void postRunnable(Runnable paramRunnable)
  {
    post(paramRunnable);
  }

  @Override
  public void postBackgroundTask(Runnable paramRunnable)
  {
    getBackgroundHandler().post(paramRunnable);
  }

  @Override
  public Handler getUiHandler()
  {
    return this.uiHandler;
  }

  /**
   * The work thread's handler: its tasks load data and come back to the UI thread themselves.
   */
  @Override
  public Handler getHandler()
  {
    return getBackgroundHandler();
  }

  @Override
  public Handler getBackgroundHandler()
  {
    return QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler();
  }

  @Override
  public Handler getWorkHandler()
  {
    return getBackgroundHandler();
  }

  @Override
  public void reportEvent(String paramString1, String paramString2, String paramString3)
  {
    ClickReport.reportThreeStrings(paramString1, paramString2, paramString3);
  }

  @Override
  public void reportClick(String paramString1, String paramString2, String paramString3)
  {
    ClickReport.reportFourStringsFlag(paramString1, paramString2, paramString3, null, true);
  }

  @Override
  public void report(int paramInt1, int paramInt2, String paramString1, boolean paramBoolean, String paramString2)
  {
    ClickReport.reportIntsWithArgs(paramInt1, paramInt2, paramString1, paramBoolean, paramString2);
  }

  @Override
  public void reportAlbumAction(int paramInt1, int paramInt2, String paramString1, boolean paramBoolean, String paramString2)
  {
    report(paramInt1, paramInt2, paramString1, paramBoolean, paramString2);
  }

  public void reportOperation(int paramInt1, int paramInt2, String paramString1, boolean paramBoolean, String paramString2)
  {
    report(paramInt1, paramInt2, paramString1, paramBoolean, paramString2);
  }

  @Override
  public void reportAction(int paramInt, String paramString, int[] paramArrayOfInt)
  {
    ClickReport.reportIntEvent(paramInt, paramString, paramArrayOfInt);
  }

  @Override
  public void reportActionName(String paramString)
  {
    ClickReport.reportThreeStrings(paramString, "", "");
  }

  @Override
  public void reportActionCode(int paramInt)
  {
    ClickReport.reportThreeStrings(String.valueOf(paramInt), "", "");
  }

  @Override
  public void reportActionNameAndCode(String paramString, int paramInt)
  {
    ClickReport.reportThreeStrings(paramString, String.valueOf(paramInt), "");
  }

  /**
   * The sharing album's read mark is kept by the host's album server, which is not here, so
   * nothing is marked.
   */
  @Override
  public void markSharingAlbumRead()
  {
  }

  @Override
  public void jumpTo(Activity paramActivity, long paramLong)
  {
    QZoneJumpHelper.jumpToUserHome(paramActivity, paramLong, -1);
  }

  /**
   * Opens the album list of the logged-in user; the result comes back under paramInt2.
   */
  @Override
  public void openAlbumPage(Activity paramActivity, int paramInt1, int paramInt2)
  {
    Intent localIntent = new Intent().setClassName(paramActivity, "com.syteria.album.ui.activity.QZonePersonalAlbumListTab");
    localIntent.putExtra("key_album_owner_uin", getLoginUin());
    startForResult(paramActivity, localIntent, paramInt2);
  }

  /**
   * The host's member picker, friends only; paramInt1 is the most it may pick (-1: no limit).
   */
  @Override
  public void openMemberSelector(Activity paramActivity, int paramInt1, int paramInt2)
  {
    Intent localIntent = new Intent(BaseApplication.getContext(), SelectMemberActivity.class);
    localIntent.putExtra("param_only_friends", true);
    localIntent.putExtra("param_min", 1);
    if (paramInt1 > 0)
      localIntent.putExtra("param_max", paramInt1);
    startForResult(paramActivity, localIntent, paramInt2);
  }

  /**
   * The host's member picker, friends only, picking from paramInt1 up to paramInt2 friends; the
   * result comes back under paramInt4. paramInt3 is not passed on.
   */
  @Override
  public void openFriendSelector(Activity paramActivity, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    Intent localIntent = new Intent(BaseApplication.getContext(), SelectMemberActivity.class);
    localIntent.putExtra("param_only_friends", true);
    localIntent.putExtra("param_min", paramInt1);
    localIntent.putExtra("param_max", paramInt2);
    startForResult(paramActivity, localIntent, paramInt4);
  }

  private static void startForResult(Activity paramActivity, Intent paramIntent, int paramInt)
  {
    // A negative request code means a plain start with no result callback.
    if (paramInt >= 0)
      paramActivity.startActivityForResult(paramIntent, paramInt);
    else
      paramActivity.startActivity(paramIntent);
  }
}
