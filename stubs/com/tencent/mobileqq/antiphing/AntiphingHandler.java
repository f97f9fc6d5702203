// Stand-in for the host app (com.tencent.mobileqq.antiphing.AntiphingHandler): the host's anti-phishing plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.mobileqq.antiphing;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class AntiphingHandler extends WebViewPlugin {
}
