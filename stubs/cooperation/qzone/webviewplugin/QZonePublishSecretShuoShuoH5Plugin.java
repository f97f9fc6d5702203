// Stand-in for the host app (cooperation.qzone.webviewplugin.QZonePublishSecretShuoShuoH5Plugin): the host's web plug-in of the secret-post page. Its page events go to the host's web view engine, which is not here, so they go nowhere.
package cooperation.qzone.webviewplugin;

public class QZonePublishSecretShuoShuoH5Plugin {

    public static void clearState() {
    }

    public static void refresh() {
    }

    public static void resetState() {
    }
}
