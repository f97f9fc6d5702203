// Stand-in for the host app (cooperation.qzone.webviewwrapper.WebviewWrapper): holds the host's web view for a plug-in page and tells the page's listener when a page finished. The pages are the host's servers' own, so no page is loaded here.
package cooperation.qzone.webviewwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.biz.ui.TouchWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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
        // the host's page loader tells the listener when the web view finished a page
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (WebviewWrapper.this.listener != null) {
                    WebviewWrapper.this.listener.onPageFinished();
                }
            }
        });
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
