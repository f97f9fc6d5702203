// Stand-in for the host app (com.tencent.mobileqq.vaswebviewplugin.VasWebReport): the host's value-added service report plug-in; the host's side of it is not here, so it takes up nothing.
package com.tencent.mobileqq.vaswebviewplugin;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class VasWebReport extends WebViewPlugin {
}
