// Stand-in for the host app (cooperation.qzone.plugin.QZonePluginManager): plug-ins come from the host's servers, which are not here, so none can be downloaded.
package cooperation.qzone.plugin;

public class QZonePluginManager {

    public static boolean canDownloadPlugin() {
        return false;
    }
}
