/*
 * Turns raw touches on a canvas image view into taps: the down position is stored on the view, and
 * on the up event it is compared with the release point using the view's touch slop.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasImageView;

import mqq.app.MobileQQ;

/**
 * Handle touch event for {@link CanvasImageView}
 */
public  class CanvasImageTouchListener implements View.OnTouchListener{
    public CanvasImageTouchListener(CanvasImageView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                CanvasImageView.setDownX(this.view, (int)event.getX());
                CanvasImageView.setDownY(this.view, (int)event.getY());
                // Returning true for the down event makes the rest of the gesture, including the
                // up, come to this listener.
                return true;
            case MotionEvent.ACTION_UP:
                int dx = Math.abs(x - CanvasImageView.getDownX(this.view));
                int dy = Math.abs(y - CanvasImageView.getDownY(this.view));
                // a tap: finger moved less than the touch slop on both axes
                if ((dx < CanvasImageView.getTouchSlop(this.view)) &&
                        (dy < CanvasImageView.getTouchSlop(this.view)))
                {
                    this.view.onTap();
                }
        }
        // The up event and all other actions return false, so the view's own touch handling still
        // receives them.
        return false;
    }

    final CanvasImageView view;
}
