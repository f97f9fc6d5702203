// Stand-in for the host app (com.tencent.biz.pubaccount.CustomWebViewClient): the web view client that lets the plug-in engine claim urls first.
package com.tencent.biz.pubaccount;

import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomWebViewClient extends WebViewClient {

    protected final WebViewPluginEngine mPluginEngine;

    public CustomWebViewClient(WebViewPluginEngine engine) {
        mPluginEngine = engine;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mPluginEngine != null && mPluginEngine.handleUrl(url);
    }
}
