package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * A jump the web launcher opens: the scheme or page url, the page to fall back to, the browser
 * mode and the extras handed to the opened page.
 */
public class ActionRequest {
    public String url;
    public String jumpUrl;
    public int mode;
    public Map extras;
    /**
     * Whether the url may be left to an outside browser.
     */
    public boolean allowBrowser;

    public ActionRequest(String url) {
        this(url, null);
    }

    public ActionRequest(String url, Map extras) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.url = url;
        this.extras = extras;
    }
}
