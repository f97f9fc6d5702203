/*
 * TouchDelegate that hands every event to a wrapped delegate and returns false when no delegate is
 * set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

public class ForwardingTouchDelegate extends TouchDelegate {

    TouchDelegate delegate;

    public ForwardingTouchDelegate(View view, TouchDelegate delegate) {
        // The bounds Rect is null because onTouchEvent is overridden and never uses the base
        // class's hit area.
        super(null, view);
        this.delegate = delegate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return delegate != null && delegate.onTouchEvent(event);
    }
}
