// Stand-in for the host app (com.tencent.mobileqq.webview.swift.WebViewPluginContainer): the screen that hosts a web view's plug-ins and starts activities for them.
package com.tencent.mobileqq.webview.swift;

import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

public interface WebViewPluginContainer {

    int pluginStartActivityForResult(WebViewPlugin plugin, Intent intent, byte requestId);

    int switchRequestCode(WebViewPlugin plugin, byte requestId);

    WebView getWebView();
}
