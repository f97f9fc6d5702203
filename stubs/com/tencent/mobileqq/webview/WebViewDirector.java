// Stand-in for the host app (com.tencent.mobileqq.webview.WebViewDirector): has a builder set a web view up; the host's browser parts are not here, so it does nothing.
package com.tencent.mobileqq.webview;

import android.content.Intent;
import android.os.Bundle;

import mqq.app.AppRuntime;

public class WebViewDirector {

    private final Object mBuilder;

    public WebViewDirector(Object builder) {
        mBuilder = builder;
    }

    public void construct(Bundle state, AppRuntime runtime, Intent intent) {
    }

    /** Same as construct. */
    public void a(Bundle state, AppRuntime runtime, Intent intent) {
        construct(state, runtime, intent);
    }
}
