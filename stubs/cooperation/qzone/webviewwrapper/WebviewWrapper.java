// Stand-in for the host app (cooperation.qzone.webviewwrapper.WebviewWrapper): holds the host's web view for a plug-in page. The pages are the host's servers' own, so no page is loaded here.
package cooperation.qzone.webviewwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.biz.ui.TouchWebView;

public class WebviewWrapper {

    private final TouchWebView webView;
    private IWebviewListener listener;

    public WebviewWrapper(Context context) {
        webView = new TouchWebView(context);
    }

    public TouchWebView getWebview() {
        return webView;
    }

    public void onInit(Activity activity, Intent intent, String url, IWebviewListener listener) {
        this.listener = listener;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
        webView.destroy();
    }

    public void onDetach() {
    }
}
