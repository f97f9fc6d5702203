package unnamed;

import com.syteria.modularization.LiveVideoUtil;
import com.tencent.mobileqq.pluginsdk.PluginManagerClient;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;

/**
 * Reborn path of the normal live-video plug-in: once the host's plug-in interface is there, the
 * plug-in counts as installed and the idle preload runs.
 */
public final class PluginInterfaceCallback implements PluginManagerHelper.OnPluginManagerLoadedListener {

    @Override
    public void onPluginManagerLoaded(PluginManagerClient client) {
        if (client != null) {
            LiveVideoUtil.pluginInstalled = true;
            LiveVideoUtil.onFeedListIdle();
        }
    }
}
