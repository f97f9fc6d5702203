// Stand-in for the host app (cooperation.qzone.webviewplugin.QZoneFeedActionJsPlugin): the name under which pages reach the feed-action web plug-in, and whether it takes URL-encoded text.
package cooperation.qzone.webviewplugin;

public class QZoneFeedActionJsPlugin {

    public static final String name = "QzFeedAction";

    public static boolean sAcceptEncoded = true;
}
