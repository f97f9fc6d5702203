// Stand-in for the host app (cooperation.qzone.webviewplugin.famous.QZoneFamousUserHomeJsPlugin): the web plug-in of famous-space pages; the page activity implements its interface.
package cooperation.qzone.webviewplugin.famous;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class QZoneFamousUserHomeJsPlugin extends WebViewPlugin {

    public interface FamousSpaceActivityInterface {
    }

    /** Runs script in the web page the plug-in is attached to. */
    public void calljs(String script) {
        if (mRuntime != null && mRuntime.getWebView() != null) {
            mRuntime.getWebView().callJs(script);
        }
    }
}
