/*
 * Holds a fragment together with a url, name, alpha value and parameter map until the webview
 * classes finish loading. It then hands the fragment's UI thread a runnable holding this callback,
 * which can read the public fields.
 */
package unnamed;

import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$13$1;

import cooperation.qzone.webviewwrapper.IWebviewOnClassLoaded;

import java.util.Map;

public class WebviewLoadCallback implements IWebviewOnClassLoaded {
    public final FriendFeedFragment fragment;
    public final String url;
    public final String name;
    public final int tabAlpha;
    public final Map params;

    WebviewLoadCallback(FriendFeedFragment friendFeedFragment, String str, String str2, int i, Map map) {
        this.fragment = friendFeedFragment;
        this.url = str;
        this.name = str2;
        this.tabAlpha = i;
        this.params = map;
    }

    public void onLoadClassFinish() {
        this.fragment.runOnUiThread(new QZoneFriendFeedFragment$13$1(this));
    }
}
