// Stand-in for the host app (com.tencent.mobileqq.webview.webso.WebSoService): the host's H5 page fetch and cache over its own servers; they are not here, so nothing is fetched.
package com.tencent.mobileqq.webview.webso;

import android.os.Handler;

public class WebSoService {

    private static final WebSoService INSTANCE = new WebSoService();

    public static WebSoService getInstance() {
        return INSTANCE;
    }

    public void request(String url, Handler resultHandler) {
    }

    public void preload(String url, Handler resultHandler) {
    }

    public boolean isPreloaded(String url) {
        return false;
    }
}
