package com.syteria.webview;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.mobileqq.webview.swift.WebViewPlugin;

import mqq.app.MobileQQ;

/**
 * The "QzoneShow" JavaScript plug-in of an H5 page: starts the page and keeps its load times (when
 * the wrapper started, when the load began and when it finished).
 */
public class QzoneShowJSPlugin extends WebViewPlugin {
    public long startTime;
    public long loadStartTime;
    public long loadFinishTime;

    public QzoneShowJSPlugin() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Loads url into the plug-in's web view.
     */
    public void start(String url) {
        CustomWebView webView = this.mRuntime != null ? this.mRuntime.getWebView() : null;
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Hands the search box hint to the page.
     */
    public void setSearchHint(String hint) {
        CustomWebView webView = this.mRuntime != null ? this.mRuntime.getWebView() : null;
        if (webView != null) {
            webView.callJs("setSearchHint", hint);
        }
    }
}
