/*
 * Reads touches on a QzoneVideoRecommendVideoView's video surface as single or double taps. A down
 * counts taps that fall within 400 ms of the previous down. The matching up or cancel then either
 * schedules the hide-controller task or toggles full screen. While the view's state is 8, downs
 * are left unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$5$1;

public class VideoTouchListener implements View.OnTouchListener {
    private static final int DOUBLE_TAP_WINDOW_MS = 400;
    private static final int TAP_TIMEOUT_MS = 300;
    private long lastTouchTime;
    private Runnable hideControllerTask;
    private int tapCount;
    /**
     * Records whether mediaControl reported playing at the last down. Other code reads and writes
     * it through the static accessors below.
     */
    private boolean touchHeld;
    public final QzoneVideoRecommendVideoView view;

    public VideoTouchListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
        this.touchHeld = false;
        // Created once and reused, so removeCallbacks on a later down cancels the exact runnable
        // that an earlier up posted.
        this.hideControllerTask = new QzoneVideoRecommendVideoView$5$1(this);
    }

    public static boolean isTouchHeld(VideoTouchListener listener) {
        return listener.touchHeld;
    }

    public static boolean setTouchHeld(VideoTouchListener listener, boolean touchHeld) {
        listener.touchHeld = touchHeld;
        return touchHeld;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Masking with 255 drops the pointer index bits and leaves the action: 0 is down, 1 up and
        // 3 cancel.
        int action = motionEvent.getAction() & 255;
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        switch (action) {
            case 0:
                this.touchHeld = this.view.mediaControl.isPlayingNow();
                if (this.view.getState() == 8) {
                    z = false;
                } else {
                    this.view.recordTouchDown(motionEvent);
                    this.view.removeCallbacks(this.hideControllerTask);
                    // Taps further apart than the double-tap window start a new count
                    if (currentTimeMillis - this.lastTouchTime > 400) {
                        this.tapCount = 0;
                    }
                    this.tapCount++;
                    this.lastTouchTime = currentTimeMillis;
                    this.view.cancelHideTimer();
                }
                break;
            case 1:
            case 3:
                // An up that ends a swipe goes to the controller's listener and returns true.
                if (QzoneVideoRecommendVideoView.interceptTouch(this.view, motionEvent)) {
                    break;
                } else {
                    // An up more than 500 ms after the last down, as in a long press, also starts
                    // the hide timer.
                    if (currentTimeMillis - this.lastTouchTime > 500) {
                        this.view.startHideTimer();
                    }
                    // Example: downs at 0 ms and 300 ms give tapCount 2, so the second up toggles
                    // full screen. A second down at 450 ms instead resets the count to 1 and only
                    // schedules hiding.
                    if (this.tapCount == 1 || !this.view.canFullscreen()) {
                        this.view.postDelayed(this.hideControllerTask, 400);
                    } else {
                        this.view.mediaControl.toggleFullScreen();
                    }
                    z = false;
                    break;
                }
            default:
                z = false;
                break;
        }
        return z;
    }
}
