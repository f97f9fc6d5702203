/*
 * When the plugin client is ready, cancels a still-unfinished install of the live video plugin;
 * onQzoneStop uses it when PluginDownloadCanceledOnQzoneStop is 1, and errors are only logged.
 */
package unnamed;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import com.syteria.util.QZLog;

public final class LiveVideoCancelListener
  implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner
{
  public void onQzonePluginClientReady(IQZonePluginManager paramIQZonePluginManager)
  {
    try
    {
      if (!paramIQZonePluginManager.isPluginInstalled("qzone_live_video_plugin_hack.apk"))
        paramIQZonePluginManager.cancelInstall("qzone_live_video_plugin_hack.apk");
      return;
    }
    catch (Exception localException)
    {
      QZLog.error("LiveVideoABTest", "", localException);
    }
  }
}
