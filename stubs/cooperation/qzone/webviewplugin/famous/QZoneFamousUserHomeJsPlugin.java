// Stand-in for the host app (cooperation.qzone.webviewplugin.famous.QZoneFamousUserHomeJsPlugin): the web plug-in of famous-space pages; the page activity implements its interface.
package cooperation.qzone.webviewplugin.famous;

public class QZoneFamousUserHomeJsPlugin {

    public interface FamousSpaceActivityInterface {
    }
}
