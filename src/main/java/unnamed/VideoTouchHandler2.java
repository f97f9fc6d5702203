package unnamed;

import android.view.MotionEvent;

public interface VideoTouchHandler2 {
    boolean onInterceptTouch(MotionEvent motionEvent);

    boolean onTouchDown(MotionEvent motionEvent);

    boolean onTouchMove(MotionEvent motionEvent);

    boolean onTouchUp(MotionEvent motionEvent);

    boolean isTouchEnabled();
}
