/*
 * Touch listener for the canvas that passes every event to onTouchExt when 360 rendering is used,
 * returning its result. Otherwise it tells single taps, double taps and long presses apart itself,
 * counting taps across events in tapCount and lastTapTime. A single tap runs a runnable posted 400
 * ms later, and the next down cancels it. On this path every event returns true, including actions
 * it does not handle.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas$3$1;

public class FullCanvasTouchListener implements View.OnTouchListener {

    public final FeedAutoVideoFullCanvas canvas;
    private Runnable singleTapRunnable;

    private int tapCount;
    private long lastTapTime;

    private static final int TAP_DELAY = 400;
    private static final int DOUBLE_TAP_TIMEOUT = 300;

    public FullCanvasTouchListener(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
        this.singleTapRunnable = new FeedAutoVideoFullCanvas$3$1(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = true;

        if (canvas.isUse360VideoRender()) {
            handled = canvas.onTouchExt(view, event);
        }
        else {
            long curTime = System.currentTimeMillis();

            // The action is not masked, so pointer events from extra fingers fall to the default
            // branch, as does ACTION_CANCEL.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    canvas.notifyTouchDown();
                    FeedAutoVideoFullCanvas.recordTouchDown(canvas, event);
                    canvas.removeCallbacks(singleTapRunnable);

                    // The very first down sees lastTapTime 0 and never resets; after that, a gap
                    // over 300 ms starts a new count.
                    if (lastTapTime != 0 && (curTime - lastTapTime) > DOUBLE_TAP_TIMEOUT) {
                        tapCount = 0;
                    }

                    ++tapCount;
                    lastTapTime = curTime;

                    break;

                case MotionEvent.ACTION_UP:
                    if (!FeedAutoVideoFullCanvas.isScrollGesture(canvas, event)) {
                        // A press held more than 3000 ms since its down is treated as a long click
                        // and posts no tap action.
                        if (curTime - lastTapTime > 3000l) {
                            canvas.performLongClick();
                        } else {
                            if (tapCount == 1 || !canvas.isDoubleTapEnabled()) {
                                canvas.postDelayed(singleTapRunnable, TAP_DELAY);
                            } else {
                                // Only exactly two taps toggle full screen, so a third quick tap
                                // does nothing.
                                if (tapCount == 2) {
                                    // on double click
                                    canvas.playerController.toggleFullScreen();
                                }
                            }
                        }
                    }

                    break;

                default:
                    break;
            }
        }

        return handled;
    }
}
