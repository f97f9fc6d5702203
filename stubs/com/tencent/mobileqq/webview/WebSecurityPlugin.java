// Stand-in for the host app (com.tencent.mobileqq.webview.WebSecurityPlugin): the host's web page safety check plug-in; the host's side of it (its check list and check server) is not here, so it takes up nothing and checks no page.
package com.tencent.mobileqq.webview;

import com.tencent.mobileqq.webview.swift.WebViewPlugin;

public class WebSecurityPlugin extends WebViewPlugin {

    /** Whether the page at url goes to the host's safety check; the host's check list is not here, so none does. */
    public static boolean shouldCheck(String url) {
        return false;
    }

    /** Sends the page at url to the host's safety check; the check server is not here, so nothing is sent. */
    public static void checkUrl(String url) {
    }
}
