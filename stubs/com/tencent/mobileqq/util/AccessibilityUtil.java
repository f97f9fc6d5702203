// Stand-in for the host app (com.tencent.mobileqq.util.AccessibilityUtil): tells accessibility services a view changed.
package com.tencent.mobileqq.util;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityUtil {

    public static void updateAccessibility(View view) {
        if (view != null) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }
}
