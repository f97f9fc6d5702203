/*
 * Callback for the interface request made by LiveVideoUtil.preloadWithPlugin. A non-null client
 * only sets mIsPluginInstalled, so the preload happens on a later call.
 */
package unnamed;

import com.tencent.mobileqq.pluginsdk.PluginManagerClient;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;

import cooperation.qzone.util.QZLog;

final class PreloadPluginLoadListener
  implements PluginManagerHelper.OnPluginManagerLoadedListener
{
  public void onPluginManagerLoaded(PluginManagerClient paramPluginManagerClient)
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "preloadLiveVideo, onPluginManagerLoaded");
    if (paramPluginManagerClient != null)
      LiveVideoUtil.mIsPluginInstalled = true;
  }
}
