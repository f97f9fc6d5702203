// Stand-in for the host app (cooperation.qzone.plugin.QZonePluginUtils): the name of the live-video plug-in that is loaded (the hack plug-in); the host's plug-in client is ready at once.
package cooperation.qzone.plugin;

import android.content.Context;

public class QZonePluginUtils {

    private static final String QZONE_LIVE_PLUGIN_ID = "qzone_live_video_plugin_hack.apk";

    public static String getPluginName() {
        return QZONE_LIVE_PLUGIN_ID;
    }

    public static String getLoadQZoneLivePluginId() {
        return QZONE_LIVE_PLUGIN_ID;
    }

    public static boolean isPluginClientReady(Context context) {
        return true;
    }

    /** The live-video plug-in's native libraries come from the host's servers; they are not here. */
    public static boolean isQzoneLiveSoExist(Context context) {
        return false;
    }
}
