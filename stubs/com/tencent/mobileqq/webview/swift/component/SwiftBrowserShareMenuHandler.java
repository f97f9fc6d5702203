// Stand-in for the host app (com.tencent.mobileqq.webview.swift.component.SwiftBrowserShareMenuHandler): the host browser's share menu; sharing goes through the host's accounts, which are not here, so no menu opens.
package com.tencent.mobileqq.webview.swift.component;

import android.app.Activity;

import com.tencent.biz.webviewplugin.Share;

public class SwiftBrowserShareMenuHandler {

    /** The page set its own menu entries. */
    public boolean menuCustomized;
    /** Show only the share targets. */
    public boolean shareOnly;
    /** Same as menuCustomized. */
    public boolean b;
    /** Same as shareOnly. */
    public boolean c;

    public SwiftBrowserShareMenuHandler(Activity activity) {
    }

    public void showShareMenu(Share share, long flags) {
    }

    /** Same as showShareMenu. */
    public void a(Share share, long flags) {
        showShareMenu(share, flags);
    }
}
