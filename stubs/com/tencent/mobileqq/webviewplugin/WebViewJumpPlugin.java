// Stand-in for the host app (com.tencent.mobileqq.webviewplugin.WebViewJumpPlugin): the host's page-to-screen jump plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.mobileqq.webviewplugin;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class WebViewJumpPlugin extends WebViewPlugin {
}
