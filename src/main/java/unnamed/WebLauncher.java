package unnamed;

import android.content.Context;

import com.syteria.util.scheme.QZoneSchemeManager;

import java.util.Map;

/**
 * Opens a link a feed, banner or menu carries (an mqzone:// scheme or a web url) through
 * QZoneSchemeManager. The third argument is the caller's source tag; the extras, where given, go
 * with the link. Returns whether a link opened.
 */
public class WebLauncher {

    public static boolean open(String url, Context context, String source) {
        return QZoneSchemeManager.handleScheme(url, context, source);
    }

    public static boolean openUrl(String url, Context context, String source) {
        return open(url, context, source);
    }

    public static boolean launch(String url, Context context, String source) {
        return open(url, context, source);
    }

    /**
     * Opens the request's url, else its fallback jumpUrl. Returns 1 when the url opened, 2 when the
     * fallback did, 0 when neither.
     */
    public static int launch(Context context, ActionRequest request) {
        if (launch(request.url, context, null, request.extras)) {
            return 1;
        }
        return launch(request.jumpUrl, context, null, request.extras) ? 2 : 0;
    }

    public static boolean openSchema(String url, Context context, String source) {
        return open(url, context, source);
    }

    public static boolean launch(String url, Context context, String source, Map extras) {
        return QZoneSchemeManager.handleScheme(url, context, source, extras);
    }

    public static boolean openUrlWithExtras(String url, Context context, String source, Map extras) {
        return launch(url, context, source, extras);
    }
}
