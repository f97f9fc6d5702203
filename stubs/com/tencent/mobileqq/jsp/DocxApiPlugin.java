// Stand-in for the host app (com.tencent.mobileqq.jsp.DocxApiPlugin): the host's document JavaScript API plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.mobileqq.jsp;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class DocxApiPlugin extends WebViewPlugin {
}
