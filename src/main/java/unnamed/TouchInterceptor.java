/*
 * Lets the receiver claim a touch event before normal handling.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchInterceptor {
    boolean onInterceptTouch(MotionEvent event);
}
