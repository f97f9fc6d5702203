// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginManagerClient): the host's plug-in manager; it knows of no plug-ins here.
package com.tencent.mobileqq.pluginsdk;

public class PluginManagerClient {

    public PluginBaseInfo queryPlugin(String pluginId) {
        return null;
    }
}
