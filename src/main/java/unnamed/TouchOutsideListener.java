/*
 * Touch interceptor installed by initViews. A finger going down outside the touched view's bounds
 * (edges count as outside) dismisses the panel. Returning false leaves every event to normal
 * dispatch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class TouchOutsideListener implements View.OnTouchListener {
    final PolymorphicLikeWindow window;

    TouchOutsideListener(PolymorphicLikeWindow window1) {
        this.window = window1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !PolymorphicLikeWindow.accessIsTouchInside(this.window, v, event.getX(), event.getY())) {
            this.window.dismiss();
        }

        return false;
    }
}
