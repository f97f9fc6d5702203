// Stand-in for the host app (com.tencent.mobileqq.webview.swift.WebViewFragment): the host's browser fragment; none is made here.
package com.tencent.mobileqq.webview.swift;

import android.app.Fragment;

@SuppressWarnings("deprecation")
public class WebViewFragment extends Fragment {
}
