// Stand-in for the host app (com.tencent.biz.webviewplugin.WebSoPlugin): the host's WebSo page cache plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.biz.webviewplugin;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class WebSoPlugin extends WebViewPlugin {
}
