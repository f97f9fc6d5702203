// Stand-in for the host app (com.tencent.mobileqq.webview.webso.WebSoUtils): whether a url may go through WebSo; WebSo is not here.
package com.tencent.mobileqq.webview.webso;

public class WebSoUtils {

    public static boolean isSupported(String url) {
        return false;
    }
}
