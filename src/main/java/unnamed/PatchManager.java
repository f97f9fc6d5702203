/*
 * Loads a downloaded hotfix patch jar into the app at startup, first deciding whether it should
 * load at all, then reporting the outcome as statistics. loadPatch gets the file from
 * findPatchFile and checks the remote switch, the crash-driven enable flag and a device blacklist.
 * It then injects classes and resources and reports the result through AccManager. State lasts
 * across launches in the QZ_setting preferences (enable flag, last crash count, last loaded
 * length) and in LocalMultiProcConfig (expected length, version, daily report times), and within a
 * process in static caches. Result codes fold in the patch version so reports can tell versions
 * apart.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.syteria.util.InjectFailException;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QUA;
import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.statistic.access.WnsCollector;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.Date;

public class PatchManager
{
  public static final String PATCH_STAT_NAME = "qz_patch";
  public static final String DAY_LOAD_STAT_NAME = "qz_patch_day_load";
  private static final String LAST_CRASH_COUNT_KEY = "last_crash_count";
  public static final String CLASS_NAME = PatchManager.class.getName();

  public static final String PATCH_LOG_TAG = "qz_patch";

  public static final String PATCH_ENABLE_KEY = "patch_enable";

  public static final String PATCH_JAR_NAME = "patch.jar";

  private static final String PATCH_JAR_PATH = "libs/patch.jar";

  public static final String PATCHS_DIR_NAME = "patchs";

  public static final String P_VER_KEY = "p_ver";

  public static final String P_LEN_KEY = "p_len";

  public static final long REPORT_INTERVAL_MS = 120000L;

  public static final String REPORT_LAST_TIME_PREFIX = "qz_patch_report_last_time_";

  /**
   * Set by findPatchFile on the first scan that finds a match, and then returned without
   * rescanning; while nothing matches it stays null, so each call scans the directory again.
   */
  private static String cachedPatchPath = null;

  /**
   * Created when the class is initialized, so the application context must already exist before
   * any member of this class is touched.
   */
  private static final Handler mainHandler = new Handler(BaseApplicationImpl.getContext().getMainLooper());

  /**
   * Set true only after both class and resource injection succeed in loadPatch; no failure path
   * clears it.
   */
  private static boolean patchLoaded = false;

  /**
   * Zero means the version has not been read yet; see getPatchVersion.
   */
  private static int cachedPatchVersion = 0;
  public static boolean isPatchLoaded()
  {
    return patchLoaded;
  }

  /**
   * Returns true only when the patch was injected. Exits for a missing path, a disabled remote
   * switch or a missing file post the failure report task. Exits for the crash-disabled flag and
   * the device blacklist return without posting anything. checkCrashCount must run before
   * isPatchEnabled, because it is what flips the enable flag for this launch.
   */
  public static boolean loadPatch(Context context, ClassLoader classLoader)
  {
    Log.d("qz_patch", "classloader is " + classLoader);
    logPatchDebug("classloader is " + classLoader);
    logPatchDebug("classloader class is " + classLoader.getClass());
    boolean bool = false;
    String path = findPatchFile();
    logPatchDebug("加载补丁包" + path);
    if (TextUtils.isEmpty(path))
    {
      postLoadTask(bool);
      return bool;
    }
    if (QzoneConfig.getInstance().getConfig("QZoneSetting", "isPatchEnable", 1) == 0)
    {
      postLoadTask(bool);
      return bool;
    }
    File patchFile = new File(path);
    if (!patchFile.exists())
    {
      postLoadTask(bool);
      return bool;
    }
    String patchFileName = patchFile.getName();
    checkCrashCount();
    if (!isPatchEnabled())
      return bool;
    try
    {
      // Called before the blacklist check, so the new length is stored even if the patch is not
      // loaded. A blacklisted device therefore reports code 4 once per new patch length, not on
      // every launch.
      boolean patchChanged = checkPatchChanged(patchFile);
      if (((DeviceCompat.isDeviceForbidden()) && (ResourceInjector.hasResourcesArsc(path))) || (DeviceCompat.isExtraCompatEnabled()))
      {
        if (patchChanged)
        {
          AccManager.createStatistic("qz_patch", resultCode(4, null), "load failed: 4", 1);
          QZLog.e("qz_patch", "report load faile : " + resultCode(4, null));
        }
        QZLog.w("qz_patch", "device in res black list, do not load patch");
        return bool;
      }
      // Classes are injected before resources; if either throws, patchLoaded stays false and the
      // catch blocks report the failure.
      PluginClassLoaderInjector.inject(context, classLoader, path, getAntiLazyLoadClassName(), true);
      ResourceInjector.injectPatchResources(context, path);
      QZLog.d("qz_patch", 1, "loaded patch file = " + path);
      QZLog.d("qz_patch", 1, "classloader is " + classLoader);
      // With patch version 3 this yields 0 + 3 * 10000 = 30000.
      int resCode = resultCode(0, null);
      if (patchChanged)
      {
        AccManager.createStatistic("qz_patch", resCode, "load succesed", 1);
        QZLog.d("qz_patch", 1, "report [qz_patch] load succesed : " + resultCode(0, null));
      }
      else
      {
        QZLog.d("qz_patch", 1, "has reported load succesed : " + resultCode(0, null));
      }
      // The daily statistic is sent at most once per day for each combination of report name,
      // result code and patch file name, whether or not the patch changed.
      if (!isReportedToday("qz_patch_day_load", resCode, patchFileName))
      {
        AccManager.createStatistic("qz_patch_day_load", resCode, "day load succesed", 1);
        QZLog.d("qz_patch", 1, "report [qz_patch_day_load] succeed to load patch file = " + path + "  ProcessName:" + BaseApplicationImpl.processName);
      }
      postLoadTask(true);
      patchLoaded = true;
      return true;
    }
    catch (InjectFailException e)
    {
      // The injector's own error code is used, with the version folded in the same way as for
      // success.
      int resCode = resultCode(e.getErrCode(), null);
      AccManager.createStatistic("qz_patch", resCode, "load failed: " + e.getMessage(), 1);
      QZLog.e("qz_patch", "report [qz_patch] load fail : " + resCode);
      if (!isReportedToday("qz_patch_day_load", resCode, patchFileName))
      {
        AccManager.createStatistic("qz_patch_day_load", resCode, "day load failed", 1);
        QZLog.e("qz_patch", "report [qz_patch_day_load] failed to load patch file = " + path + "  ProcessName:" + BaseApplicationImpl.processName + " resultCode:" + resCode);
      }
      postLoadTask(false);
      return bool;
    }
    catch (Exception e)
    {
      // Any other exception is reported under error code 1, so with version 3 the code is 30001.
      int resCode = resultCode(1, null);
      AccManager.createStatistic("qz_patch", resCode, "load failed: " + e.getMessage(), 1);
      QZLog.e("qz_patch", "report [qz_patch] load fail : " + resultCode(1, null));
      if (!isReportedToday("qz_patch_day_load", resCode, patchFileName))
      {
        AccManager.createStatistic("qz_patch_day_load", resCode, "day load failed", 1);
        QZLog.e("qz_patch", "report [qz_patch_day_load] failed to load patch file = " + path + "  ProcessName:" + BaseApplicationImpl.processName + " resultCode:" + resCode);
      }
      postLoadTask(false);
      return bool;
    }
    finally
    {
      // Runs on every exit from the try, including the blacklist return, so collected statistics
      // are flushed whether or not loading succeeded.
      WnsCollector.Instance().flush();
    }
  }

  /**
   * Returns true once resources are injected into the application resources. Any Throwable is
   * caught and logged, the failure report task is posted, and false is returned.
   */
  public static boolean injectResources(Context context)
  {
    boolean bool = false;
    try
    {
      ResourceInjector.injectIntoAppResources(context);
      bool = true;
      return bool;
    }
    catch (Throwable e)
    {
      QZLog.e("qz_patch", "injectPlugInResource failed", e);
      postLoadTask(bool);
    }
    return bool;
  }

  // The downloaded patch is the file whose length matches the length stored for the current QUA.
  public static String findPatchFile()
  {
    // Only regular files in the patchs directory are compared, and when several match, the last
    // one listed wins because the loop does not stop. If no length was stored, pl is 0 and only an
    // empty file would match.
    if (cachedPatchPath == null)
    {
      File dir = BaseApplicationImpl.getContext().getDir("patchs", 0);
      if (dir.exists())
      {
        long pl = LocalMultiProcConfig.getLong(QUA.getQUA3() + "p_len", 0L);
        File[] files;
        int count = (files = dir.listFiles()).length;
        for (int i = 0; i < count; i++)
        {
          File patch = files[i];
          if ((!patch.isDirectory()) && (patch.length() == pl))
          {
            cachedPatchPath = patch.getAbsolutePath();
            if (QZLog.isColorLevel())
            {
              QZLog.d("qz_patch", 2, "load downloaded patch = " + cachedPatchPath);
            }
          }
        }
      }
    }
    return cachedPatchPath;
  }

  public static String getAntiLazyLoadClassName()
  {
    return "com.syteria.patch.AntiLazyLoad";
  }

  /**
   * Reads and marks in one step. When the stored time for this key is not today, it records the
   * current time and returns false, so the caller reports and a second call on the same day
   * returns true. A key never set reads as 0, which is not today.
   */
  public static boolean isReportedToday(String reportName, int resultCode, String patchFileName)
  {
    String key = buildReportKey(reportName, resultCode, patchFileName);
    long reportTime = LocalMultiProcConfig.getLong(key, 0L);
    if (DateUtils.isToday(reportTime))
    {
      if (QZLog.isColorLevel())
      {
        QZLog.d("qz_patch", 1, new Date(reportTime) + "是今天,一天之内不重复上报 ");
      }
      return true;
    }
    LocalMultiProcConfig.putLong(key, System.currentTimeMillis());
    return false;
  }

  private static String buildReportKey(String reportName, int resultCode, String patchFileName)
  {
    // Only the hash of the file name is used, so two files with the same name share a key, shaped
    // like the prefix followed by qz_patch_day_load_30000_ and the hash.
    return "qz_patch_report_last_time_" + reportName + "_" + resultCode + "_" + patchFileName.hashCode();
  }

  public static void setCrashCount(int crashCount)
  {
    SharedPreferences sp = BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE);
    sp.edit().putInt("last_crash_count", crashCount).commit();
  }

  public static int getCrashCount()
  {
    SharedPreferences sp = BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE);

    return sp.getInt("last_crash_count", 0);
  }

  public static void setPatchLength(long len)
  {
    SharedPreferences sp = BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE);
    sp.edit().putLong("p_len", len).commit();
  }

  public static long getPatchLength()
  {
    SharedPreferences sp = BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE);
    return sp.getLong("p_len", 0L);
  }

  /**
   * Compares against the length stored in QZ_setting, which is separate from the expected length
   * findPatchFile reads, and stores the new length when it differs. Only the first call that sees
   * a new length returns true, so the per-change statistics in loadPatch fire once per patch.
   */
  public static boolean checkPatchChanged(File file)
  {
    long patchLength = file.length();

    boolean patchChanged = false;

    QZLog.w("qz_patch", "check patch changed,  length: " + patchLength + "  last loaded patch len: " + getPatchLength());
    if (patchLength != getPatchLength())
    {
      setPatchLength(patchLength);
      patchChanged = true;
    }
    return patchChanged;
  }

  public static boolean isPatchEnabled()
  {
    SharedPreferences sp = BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE);
    return sp.getBoolean("patch_enable", true);
  }

  public static void setPatchEnabled(boolean enabled)
  {
    SharedPreferences sp = BaseApplicationImpl.getContext().getSharedPreferences("QZ_setting", Context.MODE_PRIVATE);
    sp.edit().putBoolean("patch_enable", enabled).commit();
  }

  // Disables the patch after a second crash and re-enables it after a third one.
  public static void checkCrashCount()
  {
    // Reads the per-process crash counter kept under this preferences name.
    SharedPreferences pref = BaseApplicationImpl.getApplication().getSharedPreferences("CrashControl_" + BaseApplicationImpl.processName, 4);
    int crashCount = pref.getInt("crashcount", 0);
    logPatchDebug("crash次数统计为" + crashCount);
    if (crashCount == 2)
    {
      if (QZLog.isColorLevel())
      {
        QZLog.d("qz_patch", 2, "crash count 1->2, disable patch.");
      }
      setPatchEnabled(false);
    }
    else if (crashCount == 3)
    {
      if (QZLog.isColorLevel())
      {
        QZLog.d("qz_patch", 2, "crash count 2->3, it's no patch reason!");
      }
      setPatchEnabled(true);
    }
    else if (crashCount == 0)
    {
      if (getCrashCount() == 2)
      {
        if (QZLog.isColorLevel())
        {
          QZLog.d("qz_patch", 2, "crash count 2->0, it's patch reason!");
        }
      }
    }
    // Saving the count read now lets the next launch see the previous value, which the 2 to 0
    // branch compares against.
    setCrashCount(crashCount);
  }

  public static void logPatchDebug(String log)
  {
    if (QZLog.isColorLevel())
    {
      QZLog.d("qz_patch", 2, log);
    }
  }

  /**
   * Both report tasks are posted to the shared normal handler thread rather than run on the
   * caller's thread.
   */
  private static void postLoadTask(boolean isSuccess)
  {
    if (isSuccess)
    {
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new PatchVersionReportTask());
    }
    else
    {
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new DefaultStatisticReportTask());
    }
  }

  // Without a key the patch version is folded into the code as errCode + version * 10000.
  public static int resultCode(int errCode, String key)
  {
    if (key == null)
    {
      return errCode + 10000 * getPatchVersion();
    }
    return errCode;
  }

  private static int getPatchVersion()
  {
    // Only a positive version is cached, so a stored version of 0 is read again on every call.
    if (cachedPatchVersion > 0)
      return cachedPatchVersion;
    cachedPatchVersion = LocalMultiProcConfig.getInt(QUA.getQUA3() + "p_ver", 0);

    return cachedPatchVersion;
  }
}
