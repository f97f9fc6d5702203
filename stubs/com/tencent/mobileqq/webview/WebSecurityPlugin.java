// Stand-in for the host app (com.tencent.mobileqq.webview.WebSecurityPlugin): the host's web page safety check plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.mobileqq.webview;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class WebSecurityPlugin extends WebViewPlugin {
}
