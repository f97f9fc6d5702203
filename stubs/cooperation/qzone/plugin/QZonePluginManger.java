// Stand-in for the host app (cooperation.qzone.plugin.QZonePluginManger): the host's plug-in A/B test is off.
package cooperation.qzone.plugin;

public class QZonePluginManger {

    public static boolean isABTestEnabled() {
        return false;
    }
}
