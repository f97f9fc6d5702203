// Stand-in for the host app (com.tencent.mobileqq.webview.swift.WebBrowserViewContainer): the host's browser frame; init adds its pull-to-refresh frame and progress bar, found again by id.
package com.tencent.mobileqq.webview.swift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebBrowserViewContainer extends FrameLayout {

    public WebBrowserViewContainer(Context context) {
        super(context);
    }

    public WebBrowserViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the container up; with a title bar when withTitleBar. */
    public void init(boolean withTitleBar) {
    }
}
