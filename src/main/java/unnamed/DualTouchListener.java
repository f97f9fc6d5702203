/*
 * Receives touch-down and touch-up events as two separate calls.
 */
package unnamed;

import android.view.MotionEvent;

public interface DualTouchListener {
    boolean onTouchDown(MotionEvent event);

    boolean onTouchUp(MotionEvent event);
}
