package com.syteria.feed.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.syteria.webview.QzoneWebViewPluginManager;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.webview.WebViewDirector;

import mqq.app.MobileQQ;

import unnamed.VisitorH5BackKeyListener;

/**
 * One tab of QzoneMyVisitorTabActivity: the H5 page given as the "url" extra (my visitors or the
 * space red pocket). The back key goes back in the page's history first.
 */
public class QzoneVisitorH5Activity extends BaseActivity {
    private FrameLayout webContainer;
    private TouchWebView webView;
    private QzoneWebViewBaseBuilder pluginLoader;

    public QzoneVisitorH5Activity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static TouchWebView getWebView(QzoneVisitorH5Activity activity) {
        return activity.webView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webContainer = new FrameLayout(this);
        setContentView(webContainer);

        webView = new TouchWebView(BaseApplicationImpl.getContext());
        webContainer.addView(webView, -1, -1);
        pluginLoader = new QzoneWebViewBaseBuilder(this, this, getIntent(), QzoneWebViewPluginManager.getInstance().getRuntime(), false);
        pluginLoader.bindWebView(webView);
        WebViewDirector pluginInitializer = new WebViewDirector(pluginLoader);
        pluginInitializer.construct(null, QzoneWebViewPluginManager.getInstance().getRuntime(), null);
        webContainer.setOnKeyListener(new VisitorH5BackKeyListener(this));

        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webContainer.removeView(webView);
            // The plugin loader destroys the web view bound to it and drops its listener.
            pluginLoader.onDestroy();
            webView = null;
        }
        super.onDestroy();
    }
}
