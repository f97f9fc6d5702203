// Stand-in for the host app (com.tencent.smtt.sdk.WebView): the host's X5 web view. The H5 pages come from the host's servers, which are not here, so a url handed to it is kept but no page loads and nothing reaches the network; the load ends with an error.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;

public class WebView extends FrameLayout {

    /** Error code given to the client when a page cannot be loaded. */
    public static final int ERROR_CONNECT = -6;

    private final WebSettings mSettings = new WebSettings();
    private final HashMap<String, Object> mJsInterfaces = new HashMap<String, Object>();
    private WebViewClient mClient = new WebViewClient();
    private String mUrl;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    public void setWebViewClient(WebViewClient client) {
        mClient = client != null ? client : new WebViewClient();
    }

    public void loadUrl(final String url) {
        if (url == null || url.startsWith("javascript:")) {
            return;
        }
        if (mClient.shouldOverrideUrlLoading(this, url)) {
            return;
        }
        mUrl = url;
        post(new Runnable() {
            @Override
            public void run() {
                mClient.onPageStarted(WebView.this, url, null);
                mClient.onReceivedError(WebView.this, ERROR_CONNECT, "no network", url);
                mClient.onPageFinished(WebView.this, url);
            }
        });
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean canGoBack() {
        return false;
    }

    public void goBack() {
    }

    public boolean pageUp(boolean top) {
        return false;
    }

    public void addJavascriptInterface(Object object, String name) {
        mJsInterfaces.put(name, object);
    }

    public void removeJavascriptInterface(String name) {
        mJsInterfaces.remove(name);
    }

    /** The X5 core's extension object; there is no X5 core here. */
    public Object getX5WebViewExtension() {
        return null;
    }

    public void destroy() {
        mJsInterfaces.clear();
        removeAllViews();
    }
}
