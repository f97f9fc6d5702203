/*
 * Performs the deferred plan C install of the live video plugin once onQzoneStop has obtained a
 * plugin client; any exception is logged under the LiveVideoABTest tag rather than thrown.
 */
package unnamed;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import com.syteria.util.QZLog;

public final class LiveVideoInstallListener
  implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner
{
  public void onQzonePluginClientReady(IQZonePluginManager paramIQZonePluginManager)
  {
    try
    {
      if (QZLog.isColorLevel())
        QZLog.log("LiveVideoABTest", 2, "planCInstall");
      paramIQZonePluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
      return;
    }
    catch (Exception localException)
    {
      QZLog.error("LiveVideoABTest", "", localException);
    }
  }
}
