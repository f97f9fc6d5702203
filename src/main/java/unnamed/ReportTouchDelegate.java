/*
 * TouchDelegate installed on a view that had no delegate. On ACTION_UP it reports the touch
 * through the callback with its stored activity name, view and report value. It always returns
 * false, so the view handles every event as usual.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

class ReportTouchDelegate extends TouchDelegate {

    final String activityName;

    final HookCore hookCore;

    final TouchEventCallback callback;

    final String reportValue;

    final View targetView;

    ReportTouchDelegate(HookCore hookCore, Rect rect, View view, TouchEventCallback callback, String activityName, View targetView, String reportValue) {
        // The Rect may be null because onTouchEvent is overridden and never uses the base bounds.
        super(rect, view);
        this.hookCore = hookCore;
        this.callback = callback;
        this.activityName = activityName;
        this.targetView = targetView;
        this.reportValue = reportValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.callback.onViewTouched(this.activityName, this.targetView, motionEvent, this.reportValue);
            return false;
        }
        return false;
    }
}
