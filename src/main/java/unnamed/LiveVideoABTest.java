/*
 * Decides, per account, when the live video plugin is installed, as an A/B test set by remote
 * config. setupLiveVideoPlugin picks one of four plans from the uin's last character; plan C only
 * sets installPending, and onQzoneStop then installs through LiveVideoInstallListener. The
 * first-enter, has-used and enabled flags are cached in static ints where -1 means not yet read
 * from PreferenceHelper, and each change is written back there.
 */
package unnamed;

import android.os.RemoteException;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.QUA;
import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import com.syteria.util.QZLog;

public final class LiveVideoABTest
{
  /**
   * Prefixed with QUA.getQUA3(), so the first-enter flag is stored separately for each value that
   * call returns.
   */
  public static final String FIRST_ENTER_KEY;
  public static final String KEY_HAS_USED = "HasUsedLiveVideo";
  public static String planAUins = null;
  public static String planBUins = null;
  public static String planCUins = null;
  public static String planDUins = null;
  public static final String TAG = "LiveVideoABTest";
  private static int firstEnterState = -1;
  private static int hasUsedState = -1;
  /**
   * Set by plan C and acted on in onQzoneStop; only onQzoneStart clears it.
   */
  private static boolean installPending = false;
  private static boolean isForeground = false;
  private static int liveVideoState = -1;

  static
  {
    FIRST_ENTER_KEY = QUA.getQUA3() + "_LiveVideoFirstEnterQzone";
  }

  public static void onQzoneStart()
  {
    isForeground = true;
    // Drops a plan C install left pending from before this start; one set after it is still acted
    // on in onQzoneStop.
    installPending = false;
  }

  public static void setupLiveVideoPlugin(IQZonePluginManager paramIQZonePluginManager)
    throws RemoteException
  {
    // A value of 0 turns the test off and installs the plugin for everyone; any other value
    // (default 1) runs the plan selection below.
    int i = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTest", 1);
    if (QZLog.isColorLevel())
      QZLog.log("LiveVideoABTest", 2, "canTest=" + i);
    if (i == 0)
    {
      paramIQZonePluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
      return;
    }
    // An empty plan string matches no digit, and plan B's default lists all ten, so with default
    // config every account gets plan B.
    planAUins = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanA", "");
    planBUins = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanB", "0|1|2|3|4|5|6|7|8|9");
    planCUins = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanC", "");
    planDUins = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanD", "");
    // the last digit of the uin selects the test plan
    String str = LoginData.getInstance().getUinString();
    // Needs a uin string of at least one character. For uin "12345" this keeps "5"; the plans are
    // tried in order A, B, C, D and the first whose string contains it wins, so a digit listed in
    // two plans goes to the earlier one.
    str = str.substring(str.length() - 1, str.length());
    if (planAUins.contains(str))
    {
      installPlanA(paramIQZonePluginManager);
      return;
    }
    if (planBUins.contains(str))
    {
      installPlanB(paramIQZonePluginManager);
      return;
    }
    if (planCUins.contains(str))
    {
      installPlanC(paramIQZonePluginManager);
      return;
    }
    if (planDUins.contains(str))
    {
      installPlanD(paramIQZonePluginManager);
      return;
    }
  }

  private static void installPlanA(IQZonePluginManager paramIQZonePluginManager)
    throws RemoteException
  {
    if (QZLog.isColorLevel())
      QZLog.log("LiveVideoABTest", 2, "planAInstall");
    paramIQZonePluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
  }

  private static void installPlanB(IQZonePluginManager paramIQZonePluginManager)
    throws RemoteException
  {
    // Installs only once an earlier onQzoneStop has stored 0 under FIRST_ENTER_KEY; while the flag
    // is 1 nothing is installed.
    if (firstEnterState < 0)
      firstEnterState = PreferenceHelper.getInt(FIRST_ENTER_KEY, 1);
    if (QZLog.isColorLevel())
      QZLog.log("LiveVideoABTest", 2, "planBInstall, isFirstEnterQzone=" + firstEnterState);
    if (firstEnterState == 0)
      paramIQZonePluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
  }

  private static void installPlanC(IQZonePluginManager paramIQZonePluginManager)
  {
    // Installs nothing now; onQzoneStop sees the flag and installs through
    // LiveVideoInstallListener.
    installPending = true;
    if (QZLog.isColorLevel())
      QZLog.log("LiveVideoABTest", 2, "planCInstall, installPending=" + installPending);
  }

  private static void installPlanD(IQZonePluginManager paramIQZonePluginManager)
    throws RemoteException
  {
    // Installs only after markLiveVideoUsed has recorded use, in this process or persisted
    // earlier.
    if (hasUsedState < 0)
      hasUsedState = PreferenceHelper.getInt("HasUsedLiveVideo", 0);
    if (QZLog.isColorLevel())
      QZLog.log("LiveVideoABTest", 2, "planDInstall, hasUsedLiveVideo=" + hasUsedState);
    if (hasUsedState == 1)
      paramIQZonePluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
  }

  public static void installVerticalVideoPlugin(IQZonePluginManager paramIQZonePluginManager)
    throws RemoteException
  {
    if (firstEnterState < 0)
      firstEnterState = PreferenceHelper.getInt(FIRST_ENTER_KEY, 1);
    if (QZLog.isColorLevel())
      QZLog.log("LiveVideoABTest", 2, "verticalInstall, isFirstEnterQzone=" + firstEnterState);
    if (firstEnterState == 0)
      paramIQZonePluginManager.installPlugin("qzone_vertical_video_plugin.apk", null, 0);
  }

  public static void onQzoneStop()
  {
    isForeground = false;
    // Stored both in memory and in preferences, so from now on isFirstEnterQzone is false and plan
    // B and vertical installs go ahead.
    firstEnterState = 0;
    PreferenceHelper.putInt(FIRST_ENTER_KEY, 0);
    // A pending plan C install takes priority; the cancel path runs only when nothing is pending
    // and PluginDownloadCanceledOnQzoneStop is 1. installPending stays set here until the next
    // onQzoneStart.
    if (installPending)
      QZonePluginMangerHelper.getQzonePluginClient(BaseApplicationImpl.getContext(), new LiveVideoInstallListener());
    else if (1 == QzoneConfig.getInstance().getConfig("LiveSetting", "PluginDownloadCanceledOnQzoneStop", 0))
      QZonePluginMangerHelper.getQzonePluginClient(BaseApplicationImpl.getContext(), new LiveVideoCancelListener());
    if (QZLog.isColorLevel())
      QZLog.log("LiveVideoABTest", 2, "end, isQzoneForeground=" + isForeground + ", installPending=" + installPending + ", isFirstEnterQzone=" + firstEnterState);
  }

  public static boolean isFirstEnterQzone()
  {
    if (firstEnterState < 0)
      firstEnterState = PreferenceHelper.getInt(FIRST_ENTER_KEY, 1);
    return firstEnterState == 1;
  }

  public static void markLiveVideoUsed()
  {
    // Updating the cache too lets plan D install on its next setupLiveVideoPlugin call without
    // another preference read.
    hasUsedState = 1;
    PreferenceHelper.putInt("HasUsedLiveVideo", 1);
  }

  public static boolean hasUsedLiveVideo()
  {
    if (hasUsedState < 0)
      hasUsedState = PreferenceHelper.getInt("HasUsedLiveVideo", 0);
    return hasUsedState == 1;
  }

  public static boolean isLiveVideoEnabled()
  {
    // Enabled by default; disableLiveVideo stores 0 under the same QUA3-prefixed key.
    if (liveVideoState < 0)
      liveVideoState = PreferenceHelper.getInt(QUA.getQUA3() + "_live_video", 1);
    return liveVideoState == 1;
  }

  public static void disableLiveVideo()
  {
    liveVideoState = 0;
    PreferenceHelper.putInt(QUA.getQUA3() + "_live_video", 0);
  }
}
