/*
 * Callback for the PluginManagerHelper.getPluginInterface request made by
 * LiveVideoUtil.rebornLiveVideoByPlugin. A non-null client marks the standard live-video plugin as
 * installed and starts its preload. A null client changes nothing, so the flag stays false and the
 * next call requests the interface again.
 */
package unnamed;

import com.tencent.mobileqq.pluginsdk.PluginManagerClient;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;

import cooperation.qzone.util.QZLog;

final class LiveVideoPluginLoadListener
  implements PluginManagerHelper.OnPluginManagerLoadedListener
{
  public void onPluginManagerLoaded(PluginManagerClient paramPluginManagerClient)
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcess, onPluginManagerLoaded");
    if (paramPluginManagerClient != null)
    {
      if (QZLog.isColorLevel())
        QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcess, onPluginManagerLoaded, plugin installed locally");
      LiveVideoUtil.mIsPluginInstalled = true;
      LiveVideoUtil.preloadPlugin("qzone_live_video_plugin.apk");
    }
  }
}
