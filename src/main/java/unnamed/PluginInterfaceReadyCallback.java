package unnamed;

import com.syteria.modularization.LiveVideoUtil;
import com.tencent.mobileqq.pluginsdk.PluginManagerClient;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;

/**
 * Preload path of the normal live-video plug-in: once the host's plug-in interface is there, the
 * plug-in counts as installed for the next preload.
 */
public final class PluginInterfaceReadyCallback implements PluginManagerHelper.OnPluginManagerLoadedListener {

    @Override
    public void onPluginManagerLoaded(PluginManagerClient client) {
        if (client != null) {
            LiveVideoUtil.pluginInstalled = true;
        }
    }
}
