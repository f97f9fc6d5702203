package unnamed;

import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Checks the urls of the title tabs and banners.
 */
public class UrlUtil {

    /**
     * An http or https url.
     */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }
}
