// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginStatic): the host's plug-in loader; no other plug-in apk is installed here.
package com.tencent.mobileqq.pluginsdk;

import android.content.Context;

public class PluginStatic {

    /** Told when the plug-in is loaded and unloaded. */
    public interface IPluginLife {
        void onLoad();

        void onUnload();
    }

    /** The class loader of an installed plug-in apk; null, as none is installed here. */
    public static ClassLoader getOrCreateClassLoader(Context context, String pluginId) {
        return null;
    }
}
