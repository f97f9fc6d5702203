// Stand-in for the host app (com.tencent.biz.webviewplugin.QzoneWebViewOfflinePlugin): the host's qzone offline page plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.biz.webviewplugin;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class QzoneWebViewOfflinePlugin extends WebViewPlugin {
}
