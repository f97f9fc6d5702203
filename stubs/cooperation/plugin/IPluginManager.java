// Stand-in for the host app (cooperation.plugin.IPluginManager): starts other plug-ins' services; those plug-ins come from the host's servers and are not here, so nothing starts.
package cooperation.plugin;

import android.content.Context;
import android.content.Intent;

public abstract class IPluginManager {

    public static class PluginParams {
        public final int type;
        public String pluginApk;
        public String pluginName;
        public String uin;
        public String serviceName;
        public Intent intent;

        public PluginParams(int type) {
            this.type = type;
        }
    }

    /** False: the named plug-in is not installed. */
    public static boolean startPluginService(Context context, PluginParams params) {
        return false;
    }
}
