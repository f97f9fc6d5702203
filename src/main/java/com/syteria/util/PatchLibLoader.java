/*
 * Loads a downloaded patch file into the running process by injecting it into the given class
 * loader and into the app's resources, then reports the outcome as statistics. loadPatch drives
 * the flow: it finds the file through getPatchPath, checks a remote config switch, lets
 * checkCrashCount update the saved enable flag, then injects and reports. Shared state lives in
 * static caches (path, patch version, load flag) and in the QZ_setting preferences. Those
 * preferences hold the enable flag, the last crash count, the last seen patch length and per-day
 * report timestamps. Result codes carry the stored patch version in their upper digits.
 */
package com.syteria.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.statistic.access.WnsCollector;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QUA;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;
import java.util.Date;

import mqq.app.MobileQQ;

import unnamed.DefaultStatisticReportTask;
import unnamed.PatchVersionReportTask;

public class PatchLibLoader
{
  public static final String className = PatchLibLoader.class.getName();
  private static final Handler mainHandler = new Handler(BaseApplicationImpl.getContext().getMainLooper());
  /**
   * Cached once loadPatchVersion reads a positive value; 0 means nothing has been read yet or
   * nothing is stored.
   */
  private static int patchVersion;
  /**
   * Set only after both class and resource injection succeed.
   */
  private static boolean patchLoaded;
  /**
   * Cached by getPatchPath; while no file matches it stays null and the directory is scanned again
   * on the next call.
   */
  private static String patchPath;

  public PatchLibLoader()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public static boolean isPatchLoaded()
  {
    return patchLoaded;
  }

  /**
   * Returns true only when class and resource injection both succeed. The early refusals before
   * the try post a failed result, but the crash-disabled and blacklisted paths return without
   * posting anything.
   */
  public static boolean loadPatch(Context context, ClassLoader classLoader)
  {
    Log.d("qz_patch", "classloader is " + classLoader);
    logPatch("classloader is " + classLoader);
    logPatch("classloader class is " + String.valueOf(classLoader.getClass()));
    String path = getPatchPath();
    logPatch("加载补丁包" + path);
    if (TextUtils.isEmpty(path))
    {
      postLoadResult(false);
      return false;
    }
    if (QzoneConfig.getInstance().getConfig("QZoneSetting", "isPatchEnable", 1) == 0)
    {
      postLoadResult(false);
      return false;
    }
    File file = new File(path);
    if (!file.exists())
    {
      postLoadResult(false);
      return false;
    }
    String name = file.getName();
    // Must run before isPatchEnabled, because it may switch the saved enable flag off or back on
    // from the process crash count.
    checkCrashCount();
    if (!isPatchEnabled())
      return false;
    try
    {
      // Saves the new length as a side effect, so the per-patch statistics below go out only on
      // the first load after the file's length changes.
      boolean changed = checkPatchChanged(file);
      // Blocked or blacklisted devices skip injection; failure code 4 is reported only when the
      // patch changed.
      if ((Compat.needResCheck() && ResInjector.isResBlocked(path)) || Compat.isBlackListDevice())
      {
        if (changed)
        {
          AccManager.createStatistic("qz_patch", getResultCode(4, null), "load failed: 4", 1);
          QZLog.error("qz_patch", "report load faile : " + getResultCode(4, null));
        }
        QZLog.info("qz_patch", "device in res black list, do not load patch");
        return false;
      }
      // Classes are injected before resources; an InjectFailException from either step carries its
      // own error code into the report.
      SystemClassLoaderInjector.inject(context, classLoader, path, getAntiLazyLoadClassName(), true);
      ResInjector.inject(context, path);
      QZLog.info("qz_patch", 1, "loaded patch file = " + path);
      QZLog.info("qz_patch", 1, "classloader is " + classLoader);
      // With a stored patch version of 3 this is 30000; see getResultCode.
      int resultCode = getResultCode(0, null);
      if (changed)
      {
        AccManager.createStatistic("qz_patch", resultCode, "load succesed", 1);
        QZLog.info("qz_patch", 1, "report [qz_patch] load succesed : " + getResultCode(0, null));
      }
      else
      {
        QZLog.info("qz_patch", 1, "has reported load succesed : " + getResultCode(0, null));
      }
      // The daily statistic is keyed by report type, code and file name, so it is sent at most
      // once a day for each combination; the check itself marks today as reported.
      if (!isReportedToday("qz_patch_day_load", resultCode, name))
      {
        AccManager.createStatistic("qz_patch_day_load", resultCode, "day load succesed", 1);
        QZLog.info("qz_patch", 1, "report [qz_patch_day_load] succeed to load patch file = " + path + "  ProcessName:" + BaseApplicationImpl.processName);
      }
      postLoadResult(true);
      // Set after the result is posted, and only on the success path, so isPatchLoaded stays false
      // after any failure.
      patchLoaded = true;
      return true;
    }
    catch (InjectFailException e)
    {
      int resultCode = getResultCode(e.getErrCode(), null);
      AccManager.createStatistic("qz_patch", resultCode, "load failed: " + e.getMessage(), 1);
      QZLog.error("qz_patch", "report [qz_patch] load fail : " + resultCode);
      if (!isReportedToday("qz_patch_day_load", resultCode, name))
      {
        AccManager.createStatistic("qz_patch_day_load", resultCode, "day load failed", 1);
        QZLog.error("qz_patch", "report [qz_patch_day_load] failed to load patch file = " + path + "  ProcessName:" + BaseApplicationImpl.processName + " resultCode:" + resultCode);
      }
      postLoadResult(false);
      return false;
    }
    catch (Exception e)
    {
      // Any other exception maps to code 1, for example 30001 with patch version 3.
      int resultCode = getResultCode(1, null);
      AccManager.createStatistic("qz_patch", resultCode, "load failed: " + e.getMessage(), 1);
      QZLog.error("qz_patch", "report [qz_patch] load fail : " + getResultCode(1, null));
      if (!isReportedToday("qz_patch_day_load", resultCode, name))
      {
        AccManager.createStatistic("qz_patch_day_load", resultCode, "day load failed", 1);
        QZLog.error("qz_patch", "report [qz_patch_day_load] failed to load patch file = " + path + "  ProcessName:" + BaseApplicationImpl.processName + " resultCode:" + resultCode);
      }
      postLoadResult(false);
      return false;
    }
    finally
    {
      // Runs on every exit from the try, including the blacklist return, so queued statistics are
      // pushed out.
      WnsCollector.getInstance().flush();
    }
  }

  /**
   * Picks a plain file from the app's private patchs directory whose length equals the stored
   * expected length. If several files match, the last one listed wins. The result is cached only
   * once a file is found.
   */
  public static String getPatchPath()
  {
    if (patchPath == null)
    {
      File localFile = BaseApplicationImpl.getContext().getDir("patchs", 0);
      if (localFile.exists())
      {
        long l = LocalMultiProcConfig.getLong(QUA.getQUA() + "p_len", 0L);
        File[] arrayOfFile = localFile.listFiles();
        int i = arrayOfFile.length;
        for (int j = 0; j < i; j++)
        {
          File localFile2 = arrayOfFile[j];
          if ((!localFile2.isDirectory()) && (localFile2.length() == l))
          {
            patchPath = localFile2.getAbsolutePath();
            if (QZLog.isLogEnabled())
              QZLog.info("qz_patch", 2, "load downloaded patch = " + patchPath);
          }
        }
      }
    }
    return patchPath;
  }

  public static String getAntiLazyLoadClassName()
  {
    return "com.syteria.patch.AntiLazyLoad";
  }

  /**
   * Returns true when the stored timestamp for this key falls on today. Otherwise it stores the
   * current time and returns false, so a second call on the same day returns true.
   */
  public static boolean isReportedToday(String reportType, int errCode, String patchPath)
  {
    String key = buildReportKey(reportType, errCode, patchPath);
    long last_time = LocalMultiProcConfig.getLong("QZ_setting", key, 0L);
    if (DateUtils.isToday(last_time))
    {
      if (QZLog.isLogEnabled())
        QZLog.info("qz_patch", 1, new Date(last_time) + "是今天,一天之内不重复上报 ");
      return true;
    }
    LocalMultiProcConfig.putLong("QZ_setting", key, System.currentTimeMillis());
    return false;
  }

  private static String buildReportKey(String reportType, int errCode, String path)
  {
    // Example: type qz_patch_day_load with code 30000 gives
    // qz_patch_report_last_time_qz_patch_day_load_30000_ followed by the hash of the path string.
    return "qz_patch_report_last_time_" + reportType + "_" + errCode + "_" + path.hashCode();
  }

  public static void setLastCrashCount(int count)
  {
    BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE).edit().putInt("last_crash_count", count).commit();
  }

  public static int getLastCrashCount()
  {
    return BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE).getInt("last_crash_count", 0);
  }

  public static void setPatchLength(long length)
  {
    BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE).edit().putLong("p_len", length).commit();
  }

  public static long getPatchLength()
  {
    return BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE).getLong("p_len", 0L);
  }

  /**
   * Compares only file length with the length saved at the last call, so a new patch of the same
   * length counts as unchanged. On first use the stored value is 0, so any non-empty file counts
   * as changed.
   */
  public static boolean checkPatchChanged(File file)
  {
    long length = file.length();
    QZLog.info("qz_patch", "check patch changed, " + " length: " + length + "  last loaded patch len: " + getPatchLength());
    boolean reported = false;
    if (length != getPatchLength())
    {
      reported = true;
      setPatchLength(length);
    }
    return reported;
  }

  public static boolean isPatchEnabled()
  {
    return BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE).getBoolean("patch_enable", true);
  }

  public static void setPatchEnabled(boolean isEnabled)
  {
    BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE).edit().putBoolean("patch_enable", isEnabled).commit();
  }

  /**
   * Reads the crash counter kept per process name in multi-process preferences and acts on its
   * value. At 2 the patch is disabled. At 3 the crashes went on without the patch, so it is
   * enabled again. A drop to 0 after 2 is logged as caused by the patch and does not re-enable it.
   * Every branch saves the current count as the last crash count.
   */
  public static void checkCrashCount()
  {
    SharedPreferences sp = BaseApplicationImpl.getApplication().getSharedPreferences("CrashControl_" + BaseApplicationImpl.processName, 4);
    int count = sp.getInt("crashcount", 0);
    logPatch("crash次数统计为" + count);
    if (count == 2)
    {
      if (QZLog.isLogEnabled())
        QZLog.info("qz_patch", 2, "crash count 1->2, disable patch.");
      setPatchEnabled(false);
      setLastCrashCount(count);
      return;
    }
    if (count == 3)
    {
      if (QZLog.isLogEnabled())
        QZLog.info("qz_patch", 2, "crash count 2->3, it's no patch reason!");
      setPatchEnabled(true);
      setLastCrashCount(count);
      return;
    }
    if ((count == 0) && (getLastCrashCount() == 2))
    {
      if (QZLog.isLogEnabled())
        QZLog.info("qz_patch", 2, "crash count 2->0, it's patch reason!");
      setLastCrashCount(count);
      return;
    }
    setLastCrashCount(count);
  }

  public static void logPatch(String msg)
  {
    if (QZLog.isLogEnabled())
      QZLog.info("qz_patch", 2, msg);
  }

  // Hands the load outcome to the normal handler thread
  private static void postLoadResult(boolean success)
  {
    if (success)
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new PatchVersionReportTask());
    else
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new DefaultStatisticReportTask());
  }

  // Without a patch file, the patch version is folded into the code as version * 10000 + code
  public static int getResultCode(int errorCode, String patchFile)
  {
    // Example: code 4 with stored version 3 and no file gives 30004; with a non-null file the code
    // is returned unchanged.
    if (patchFile == null)
      errorCode += 10000 * loadPatchVersion();
    return errorCode;
  }

  private static int loadPatchVersion()
  {
    // A stored value of 0 is not cached, so the preference is read again on each call until a
    // positive version appears.
    if (patchVersion <= 0)
    {
      patchVersion = LocalMultiProcConfig.getInt("QZ_setting", "V 6.6.0.2935p_ver", 0);
    }
    return patchVersion;
  }
}
