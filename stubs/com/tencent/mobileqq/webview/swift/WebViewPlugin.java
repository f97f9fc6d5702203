// Stand-in for the host app (com.tencent.mobileqq.webview.swift.WebViewPlugin): the base of the host's JavaScript bridge plug-ins of a web page.
package com.tencent.mobileqq.webview.swift;

import org.json.JSONObject;

import android.content.Intent;

import com.tencent.biz.pubaccount.CustomWebView;

public class WebViewPlugin {

    /** What a plug-in is attached to: its web view. */
    public static class PluginRuntime {
        private final CustomWebView mWebView;

        public PluginRuntime(CustomWebView webView) {
            mWebView = webView;
        }

        public CustomWebView getWebView() {
            return mWebView;
        }

        /** Same as getWebView(). */
        public CustomWebView a() {
            return mWebView;
        }
    }

    public PluginRuntime mRuntime;

    /** The script that calls the page's function callback with data, or with error when there is no data. */
    public static String toJsScript(String callback, JSONObject data, JSONObject error) {
        return callback + "(" + (data != null ? data : error) + ");";
    }

    /** The result of an activity the plug-in started with request id requestId. */
    public void onActivityResult(Intent data, byte requestId, int resultCode) {
    }

    /** Whether the plug-in takes over url; the plug-ins here take none. */
    protected boolean handleUrl(String url) {
        return false;
    }

    /** Whether the plug-in handles the event of type for url; the plug-ins here handle none. */
    protected boolean handleEvent(String url, long type, java.util.Map<String, Object> info) {
        return false;
    }
}
