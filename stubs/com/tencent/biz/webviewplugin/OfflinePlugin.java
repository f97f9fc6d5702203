// Stand-in for the host app (com.tencent.biz.webviewplugin.OfflinePlugin): the host's offline page package plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.biz.webviewplugin;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class OfflinePlugin extends WebViewPlugin {
}
