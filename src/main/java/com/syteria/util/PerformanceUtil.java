/*
 * Measures CPU core count, maximum CPU frequency and total RAM once and caches them in static
 * fields. It then compares them with remotely configured thresholds to decide whether the device
 * is strong enough for two features. initDeviceInfo must run before those fields are read, and
 * both standard checks call it themselves. isFloatStandard caches its verdict, while
 * isSuperCoverStandard recomputes on each call with its own config keys.
 */
package com.syteria.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.mobileqq.utils.DeviceInfoUtil;

import common.config.service.QzoneConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import mqq.app.MobileQQ;

import unnamed.CpuFileFilter;

public class PerformanceUtil
{
  private static int deviceLevel = -1;
  /**
   * Kept in the unit of the sysfs file. After a read failure it holds -1, which also stops any
   * further reads.
   */
  private static long cpuFrequency = 0L;
  private static int cpuCoreCount = 0;
  /**
   * A value of 0 means unknown; it lets the RAM test be skipped for devices with fewer than four
   * cores.
   */
  private static long ramSizeMb = 0L;
  private static boolean initialized = false;
  /**
   * Volatile so other threads see the cached verdict; the checked flag is written after the
   * result.
   */
  private static volatile boolean floatStandardResult = false;
  private static volatile boolean floatStandardChecked = false;

  public PerformanceUtil()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public static void initDeviceInfo()
  {
    if (!initialized)
    {
      // Set before the reads, so this method never repeats them even if one of them fails.
      initialized = true;
      cpuCoreCount = getCpuCoreCount();
      cpuFrequency = readCpuFrequency();
      ramSizeMb = getTotalRamMb();
    }
  }

  public static int getCpuCoreCount()
  {
    if (cpuCoreCount == 0)
    {
      try
      {
        // Counts the entries under the sysfs cpu directory that CpuFileFilter accepts.
        File[] localFiles = new File("/sys/devices/system/cpu/").listFiles(new CpuFileFilter());
        // A null listing returns 1 without caching it, so the next call lists the directory again;
        // an exception instead caches 1.
        if (localFiles == null)
          return 1;
        cpuCoreCount = localFiles.length;
      }
      catch (Exception localException)
      {
        QZLog.error("PerformanceUtil", "getNumCores exception occured,e=", localException);
        cpuCoreCount = 1;
      }
    }
    return cpuCoreCount;
  }

  private static long readCpuFrequency()
  {
    if (cpuFrequency != 0L)
      return cpuFrequency;
    BufferedReader reader = null;
    try
    {
      QZLog.debug("PerformanceUtil", 1, "start getCpuFrequence");
      reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
      String str = reader.readLine();
      QZLog.debug("PerformanceUtil", 1, "getCpuFrequence line:" + str);
      // A missing line makes parseLong throw, and the generic catch turns that into -1.
      cpuFrequency = Long.parseLong(str);
    }
    catch (IOException localIOException)
    {
      QZLog.error("PerformanceUtil", "getCpuFrequence IOException occured,e=", localIOException);
      cpuFrequency = -1L;
    }
    catch (ClassCastException localClassCastException)
    {
      QZLog.error("PerformanceUtil", "getCpuFrequence ClassCastException occured,e=", localClassCastException);
      cpuFrequency = -1L;
    }
    catch (Exception localException)
    {
      QZLog.error("PerformanceUtil", "getCpuFrequence Exception occured,e=", localException);
      cpuFrequency = -1L;
    }
    finally
    {
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (IOException localIOException)
        {
          QZLog.error("PerformanceUtil", "getCpuFrequence close reader error", localIOException);
        }
      }
      QZLog.debug("PerformanceUtil", 1, "end getCpuFrequence");
    }
    return cpuFrequency;
  }

  /**
   * The heap limit of this app in megabytes, as the system's ActivityManager tells it.
   */
  public static int getMemoryClass()
  {
    return ((ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
  }

  public static long getTotalRamMb()
  {
    return DeviceInfoUtil.getTotalMemory() / 1048576L;
  }

  public static long getAvailableRamMb()
  {
    return DeviceInfoUtil.getAvailableMemory() / 1048576L;
  }

  public static boolean isFloatStandard()
  {
    if (!floatStandardChecked)
    {
      initDeviceInfo();
      int i = QzoneConfig.getInstance().getConfig("QZonePerformance", "FloatStandardCpuCore", 2);
      long l1 = QzoneConfig.getInstance().getConfig("QZonePerformance", "FloatStandardCpuFequency", 1100000);
      // Config values are in bytes; the default 1000000000 becomes 953 MB through integer
      // division.
      long l2 = QzoneConfig.getInstance().getConfig("QZonePerformance", "FloatStandardCpuRamSize", 1000000000) / 1048576L;
      int j;
      // Unknown CPU data, such as a product of 0 or a negative one from frequency -1, counts as
      // passing the CPU test. Example: 4 cores at 1500000 give 6000000, which is above the default
      // 1100000 × 2 = 2200000.
      if (cpuCoreCount * cpuFrequency > 0L)
      {
        if (cpuFrequency * cpuCoreCount > l1 * i)
          j = 1;
        else
          j = 0;
      }
      else
        j = 1;
      // Four or more cores use a lower RAM floor, 858 MB by default, compared with >=. Here an
      // unknown RAM size of 0 fails the test.
      if (cpuCoreCount >= 4)
      {
        long l4 = QzoneConfig.getInstance().getConfig("QZonePerformance", "FloatStandard4CoreCpuRamSize", 900000000) / 1048576L;
        floatStandardResult = (j != 0) && (ramSizeMb >= l4) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH);
        floatStandardChecked = true;
        return floatStandardResult;
      }
      // With fewer cores, RAM is tested with a strict > only when it is known; an unknown size of
      // 0 leaves the CPU verdict as it is.
      if (ramSizeMb > 0L)
      {
        if ((j != 0) && (ramSizeMb > l2))
          j = 1;
        else
          j = 0;
      }
      floatStandardResult = (j != 0) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH);
      floatStandardChecked = true;
    }
    return floatStandardResult;
  }

  /**
   * Makes the same decision as isFloatStandard but reads the SuperCoverStandard config keys and
   * caches nothing, so config changes apply on the next call.
   */
  public static boolean isSuperCoverStandard()
  {
    boolean bool1 = true;
    initDeviceInfo();
    int i = QzoneConfig.getInstance().getConfig("QZonePerformance", "SuperCoverStandardCpuCore", 2);
    long l1 = QzoneConfig.getInstance().getConfig("QZonePerformance", "SuperCoverStandardCpuFequency", 1100000);
    long l2 = QzoneConfig.getInstance().getConfig("QZonePerformance", "SuperCoverStandardCpuRamSize", 1000000000) / 1048576L;
    int j;
    if (cpuCoreCount * cpuFrequency > 0L)
    {
      if (cpuFrequency * cpuCoreCount > l1 * i)
        j = 1;
      else
        j = 0;
    }
    else
      j = 1;
    if (cpuCoreCount >= 4)
    {
      long l4 = QzoneConfig.getInstance().getConfig("QZonePerformance", "SuperCoverStandard4CoreCpuRamSize", 900000000) / 1048576L;
      if ((j == 0) || (ramSizeMb < l4) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH))
        bool1 = false;
    }
    else
    {
      if (ramSizeMb > 0L)
      {
        if ((j != 0) && (ramSizeMb > l2))
          j = 1;
        else
          j = 0;
      }
      if ((j == 0) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH))
        bool1 = false;
    }
    return bool1;
  }
}
