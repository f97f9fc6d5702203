/*
 * Sends each down event through a chain of handlers in the photo activity. It remembers the down
 * time when the general chain consumes it, so the matching up event is consumed too.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.common.activities.base.PhotoActivity;

public class TouchDispatcher implements TouchInterceptor {
    /**
     * Holds the down time of a down event the general chain consumed; 0 clears it.
     */
    private long lastDownTime;
    final PhotoActivity activity;

    public TouchDispatcher(PhotoActivity activity) {
        this.activity = activity;
        this.lastDownTime = 0L;
    }

    @Override
    public boolean onTouchDown(MotionEvent event) {
        // If the touch is in editor area, let the editor handle it
        if (PhotoActivity.isTouchInEditor(activity, event)) {
            activity.handleTouch(event);
            lastDownTime = 0L;
            return false;
        }

        // Handle overlay touch; the last down time is left as it is
        boolean overlayHandled = activity.handleOverlayTouch(event);
        if (overlayHandled) {
            return true;
        }

        // General touch handling
        boolean consumed = activity.dismissPopups(true);
        if (!consumed) {
            consumed = activity.closeEmoticonPanel();
        }
        if (!consumed) {
            consumed = activity.closeFontPanel();
        }
        if (!consumed) {
            consumed = activity.handleTouch(event);
        }

        if (consumed) {
            // Saved so onTouchUp can match this gesture's up event, which carries the same down
            // time.
            lastDownTime = event.getDownTime();
            return true;
        }
        lastDownTime = 0L;
        return false;
    }

    @Override
    public boolean onTouchUp(MotionEvent event) {
        // True only for the up event of a gesture whose down was consumed. For example, a consumed
        // down at time 1200 is followed by an up reporting downTime 1200, and that up is consumed
        // too.
        return lastDownTime == event.getDownTime();
    }
}
