package com.syteria.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

/**
 * Sets up one H5 page's web view for an activity (WebViewDirector drives it) and receives the
 * page's callbacks; subclasses add their page's title, progress and url handling.
 */
public class QzoneWebViewBaseBuilder {

    /**
     * Told when the page finished loading.
     */
    public interface WebviewStatusListener {
        void onPageFinished();
    }

    protected final Context context;
    protected final Activity activity;
    protected final Intent intent;
    protected final AppRuntime runtime;
    protected final boolean addProxyFunctionalObject;
    protected CustomWebView webView;
    private WebviewStatusListener statusListener;

    public QzoneWebViewBaseBuilder(Context context, Activity activity, Intent intent, AppRuntime runtime, boolean addProxyFunctionalObject) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.activity = activity;
        this.intent = intent;
        this.runtime = runtime;
        this.addProxyFunctionalObject = addProxyFunctionalObject;
    }

    /**
     * Takes webView as this page's view; its load callbacks come to this builder.
     */
    public void bindWebView(CustomWebView webView) {
        this.webView = webView;
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return QzoneWebViewBaseBuilder.this.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    QzoneWebViewBaseBuilder.this.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    QzoneWebViewBaseBuilder.this.onPageFinished(view, url);
                }
            });
        }
    }

    public CustomWebView getWebView() {
        return this.webView;
    }

    public void setStatusListener(WebviewStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * The page's plug-ins may take url over; otherwise the web view loads it.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewPluginEngine engine = view instanceof CustomWebView ? ((CustomWebView) view).getPluginEngine() : null;
        return engine != null && engine.handleUrl(url);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
        if (this.statusListener != null) {
            this.statusListener.onPageFinished();
        }
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /**
     * The activity resumed; the web view here keeps no timers to restart.
     */
    public void onResume() {
    }

    /**
     * The activity paused; the web view here keeps no timers to stop.
     */
    public void onPause() {
    }

    /**
     * Releases the web view; the builder is not used afterwards.
     */
    public void onDestroy() {
        if (this.webView != null) {
            this.webView.destroy();
            this.webView = null;
        }
        this.statusListener = null;
    }
}
