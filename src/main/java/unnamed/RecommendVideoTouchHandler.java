/*
 * Receives the stages of a touch gesture: one method per stage with its event, plus a final call
 * that takes no event.
 */
package unnamed;

import android.view.MotionEvent;

public interface RecommendVideoTouchHandler {
    boolean onTouchDown(MotionEvent motionEvent);

    boolean onTouchMove(MotionEvent motionEvent);

    boolean onTouchUp(MotionEvent motionEvent);

    boolean onTouchCancel(MotionEvent motionEvent);

    boolean onTouchFinish();
}
