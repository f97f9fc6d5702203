/*
 * Wraps a view's existing TouchDelegate so it keeps working while finger-up touches are also
 * reported. The original delegate sees each event first, and if it consumes the event nothing is
 * reported. Otherwise an ACTION_UP calls the callback, and false is returned so the view's normal
 * touch handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

class ChainedTouchDelegate extends ForwardingTouchDelegate {

    final String activityName;

    final HookCore hookCore;

    final TouchEventCallback callback;

    final String reportValue;

    final View targetView;

    ChainedTouchDelegate(HookCore hookCore, View view, TouchDelegate originalDelegate, TouchEventCallback callback, String activityName, View targetView, String reportValue) {
        super(view, originalDelegate);
        this.hookCore = hookCore;
        this.callback = callback;
        this.activityName = activityName;
        this.targetView = targetView;
        this.reportValue = reportValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // the original delegate gets the event first
        if (this.delegate != null && this.delegate.onTouchEvent(motionEvent)) {
            return true;
        }
        // Only the final finger lift matches, so down, move and cancel events pass through
        // unreported.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.callback.onViewTouched(this.activityName, this.targetView, motionEvent, this.reportValue);
            return false;
        }
        return false;
    }
}
