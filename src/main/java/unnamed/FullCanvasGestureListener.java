/*
 * Touch listener that turns taps on the canvas into a delayed single-tap action or, when double
 * tap is enabled, a full-screen toggle. Tap state is kept across events in tapCount and
 * lastTapTime. Each down cancels the pending single-tap runnable and counts the tap. Each up or
 * cancel that is not a scroll either schedules that runnable or toggles full screen.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas$6$1;

public class FullCanvasGestureListener implements View.OnTouchListener {

    public final FeedAutoVideoFullCanvas canvas;
    private Runnable singleTapRunnable;

    private int tapCount;
    private long lastTapTime;

    private static final int TAP_DELAY = 400;
    private static final int DOUBLE_TAP_TIMEOUT = 300;

    public FullCanvasGestureListener(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
        this.singleTapRunnable = new FeedAutoVideoFullCanvas$6$1(this);
    }

    @Override
    public boolean onTouch(View view, final MotionEvent event) {
        boolean handled = true;
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        long curTime = System.currentTimeMillis();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                FeedAutoVideoFullCanvas.recordTouchDown(canvas, event);
                canvas.removeCallbacks(singleTapRunnable);

                // A down more than 400 ms after the previous down starts a new count. Example:
                // downs at 0 and 250 ms give tapCount 2, and the second down removes the runnable
                // posted by the first up.
                if ((curTime - lastTapTime) > TAP_DELAY) {
                    tapCount = 0;
                }

                ++tapCount;
                lastTapTime = curTime;
                canvas.mediaController.onTouchDown();

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!FeedAutoVideoFullCanvas.isScrollGesture(canvas, event)) {
                    // Measured from the last down, so this fires only after a press held more than
                    // 500 ms.
                    if ((curTime - lastTapTime) > 500l) {
                        canvas.mediaController.onTouchUp();
                    }

                    // Any count above one toggles full screen when double tap is enabled, not only
                    // a count of exactly two.
                    if (tapCount == 1 || !canvas.isDoubleTapEnabled()) {
                        canvas.postDelayed(singleTapRunnable, TAP_DELAY);

                    } else {
                        // on double click
                        canvas.playerController.toggleFullScreen();
                    }
                    // Returning false lets the view's own touch handling also receive this up.
                    handled = false;
                }

                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }
}
