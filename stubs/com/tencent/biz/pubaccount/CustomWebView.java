// Stand-in for the host app (com.tencent.biz.pubaccount.CustomWebView): the host's web view that carries a plug-in engine for its H5 pages.
package com.tencent.biz.pubaccount;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.smtt.sdk.WebView;

public class CustomWebView extends WebView {

    private WebViewPluginEngine mPluginEngine;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewPluginEngine getPluginEngine() {
        return mPluginEngine;
    }

    public void setPluginEngine(WebViewPluginEngine engine) {
        mPluginEngine = engine;
    }

    /** The X5 extension of this view; there is no X5 core here. */
    public Object a() {
        return getX5WebViewExtension();
    }

    /** Calls the page's JavaScript function with args; no page is loaded here, so nothing runs. */
    public void callJs(String function, String... args) {
    }

    /** Runs script in the page; no page is loaded here, so nothing runs. */
    public void callJs(String script) {
    }
}
