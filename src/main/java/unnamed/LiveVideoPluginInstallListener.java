/*
 * Binder stub handed to IQZonePluginManager.installPlugin by LiveVideoUtil.installPlugin. It logs
 * begin, progress and error events only when colour-level logging is on. When an install finishes,
 * it preloads the plugin and sets the LiveVideoUtil flag that matches the plugin's file name.
 */
package unnamed;

import cooperation.qzone.plugin.OnQZonePluginInstallListner;
import cooperation.qzone.util.QZLog;

final class LiveVideoPluginInstallListener extends OnQZonePluginInstallListner.Stub
{
  public void onInstallBegin(String paramString)
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcessUseQZonePluginManger:" + paramString);
  }

  public void onInstallDownloadProgress(String paramString, float paramFloat, long paramLong)
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcessUseQZonePluginManger:" + paramString + ",onInstallDownloadProgress progress:" + paramFloat + ",total:" + paramLong);
  }

  public void onInstallError(String paramString, int paramInt)
  {
    if (QZLog.isColorLevel())
      QZLog.e("LiveVideoUtil", "rebornLiveVideoProcessUseQZonePluginManger:" + paramString + ",onInstallError :" + paramInt);
  }

  public void onInstallFinish(String paramString)
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcessUseQZonePluginManger:" + paramString + ",onInstallFinish");
    // This runs for every finished plugin name. For the vertical-video plugin, preloadPlugin
    // returns without doing anything. Names other than the two checked below are preloaded but set
    // no flag.
    LiveVideoUtil.preloadPlugin(paramString);
    if ("qzone_live_video_plugin_hack.apk".equals(paramString))
      LiveVideoUtil.mIsHackPluginInstalled = true;
    else if ("qzone_vertical_video_plugin.apk".equals(paramString))
      LiveVideoUtil.mIsVerticalVideoPluginInstalled = true;
  }
}
