// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginUtils): where the host keeps installed plug-in apks.
package com.tencent.mobileqq.pluginsdk;

import android.content.Context;

import java.io.File;

public class PluginUtils {

    public static File getInstalledPluginPath(Context context, String pluginId) {
        return new File(context.getDir("installed_plugin", Context.MODE_PRIVATE), pluginId);
    }
}
