package unnamed;

import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Small helpers for the tab and banner urls.
 */
public class UrlUtil {

    /**
     * An http or https url.
     */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }

    /**
     * Replaces every occurrence of the placeholder; a null url or placeholder gives the url back.
     */
    public static String replace(String url, String placeholder, String value) {
        if (url == null || TextUtils.isEmpty(placeholder)) {
            return url;
        }
        return url.replace(placeholder, value == null ? "" : value);
    }
}
