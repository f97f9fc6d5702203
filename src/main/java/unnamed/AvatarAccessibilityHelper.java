/*
 * Exposes two touch areas drawn by a QzoneAvatarDecorator to accessibility services as virtual
 * views with ids 0 and 1, using the support library's explore-by-touch helper. Hit testing and
 * node population ask the decorator for each area's rectangle through getVirtualViewBounds, so the
 * ids here must match the ones the decorator understands. A click on either area is routed to
 * onEmotionClick, which here only logs.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.widget.ExploreByTouchHelper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.syteria.cover.ui.QzoneAvatarDecorator;

import cooperation.qzone.util.QZLog;

import java.util.List;

public class AvatarAccessibilityHelper extends ExploreByTouchHelper {
    final QzoneAvatarDecorator decorator;

    public AvatarAccessibilityHelper(QzoneAvatarDecorator qzoneAvatarDecorator, View view) {
        super(view);
        this.decorator = qzoneAvatarDecorator;
    }

    // Virtual view 0 and 1 are the decorator's two touch areas; anything else is outside.
    protected int getVirtualViewAt(float f, float f2) {
        // Integer.MIN_VALUE is ExploreByTouchHelper's invalid id, returned when the touch hits
        // neither area.
        int i2 = Integer.MIN_VALUE;
        Rect firstRect = QzoneAvatarDecorator.getVirtualViewBounds(this.decorator, 0);
        Rect secondRect = QzoneAvatarDecorator.getVirtualViewBounds(this.decorator, 1);
        // Area 0 is tested first, so a point inside both rectangles resolves to 0; coordinates are
        // truncated to int, e.g. (10.9, 4.2) is tested as (10, 4).
        if (firstRect.contains((int) f, (int) f2)) {
            if (QZLog.isDevelopLevel()) {
                QZLog.d("AccessibilityUtils", 4, "getVirtualViewAt contains a1");
            }
            return 0;
        } else if (secondRect.contains((int) f, (int) f2)) {
            if (QZLog.isDevelopLevel()) {
                QZLog.d("AccessibilityUtils", 4, "getVirtualViewAt contains a2");
            }
            return 1;
        } else {
            if (QZLog.isDevelopLevel()) {
                QZLog.d("AccessibilityUtils", 4, "getVirtualViewAt");
            }
            return i2;
        }
    }

    protected void getVisibleVirtualViews(List<Integer> list) {
        if (QZLog.isColorLevel()) {
            QZLog.d("AccessibilityUtils", 2, "getVisibleVirtualViews");
        }
        // Both ids are reported on every call, whatever the decorator's rectangles currently are.
        list.add(Integer.valueOf(0));
        list.add(Integer.valueOf(1));
    }

    protected void onPopulateEventForVirtualView(int i, AccessibilityEvent accessibilityEvent) {
        if (QZLog.isColorLevel()) {
            QZLog.d("AccessibilityUtils", 2, "onPopulateEventForVirtualView virtualViewId:" + i);
        }
        // Only area 0 gets a description on events; events for area 1 carry none.
        if (i == 0) {
            accessibilityEvent.setContentDescription("我的黄钻");
        }
    }

    protected void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        if (QZLog.isColorLevel()) {
            QZLog.d("AccessibilityUtils", 2, "onPopulateNodeForVirtualView virtualViewId:" + i);
        }
        if (i == 0) {
            accessibilityNodeInfoCompat.setContentDescription("我的黄钻");
        } else {
            accessibilityNodeInfoCompat.setContentDescription("");
        }
        // 16 is the click action, which lets services invoke onPerformActionForVirtualView below.
        accessibilityNodeInfoCompat.addAction(16);
        Rect bounds = QzoneAvatarDecorator.getVirtualViewBounds(this.decorator, i);
        // An empty rectangle is swapped for a 1x1 one at the origin so the node still gets
        // non-empty bounds, and the case is logged.
        if (bounds != null && bounds.isEmpty()) {
            bounds = new Rect(0, 0, 1, 1);
            QZLog.i("QzoneAvatarDecorator", 1, "virtual id = " + i + " is Empty");
        }
        accessibilityNodeInfoCompat.setBoundsInParent(bounds);
    }

    protected boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        switch (i2) {
            // Only the click action is handled; returning false for any other action tells the
            // helper it was not performed.
            case 16:
                onEmotionClick(i);
                return true;
            default:
                return false;
        }
    }

    public void onEmotionClick(int i) {
        if (QZLog.isColorLevel()) {
            QZLog.d("AccessibilityUtils", 2, "onEmotionClick virtualViewId:" + i);
        }
    }
}
