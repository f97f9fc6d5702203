// Stand-in for the host app (cooperation.qzone.webviewplugin.QZoneJsConstants): commands sent to web pages.
package cooperation.qzone.webviewplugin;

public class QZoneJsConstants {

    public static final String CMD_SHARE = "cmd.share";
    public static final String METHOD_FAMOUST_SHOW_DIALOG = "cmd.famousShowDialog";
}
