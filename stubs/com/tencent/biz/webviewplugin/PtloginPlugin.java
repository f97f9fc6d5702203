// Stand-in for the host app (com.tencent.biz.webviewplugin.PtloginPlugin): the host's web login plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.biz.webviewplugin;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class PtloginPlugin extends WebViewPlugin {
}
