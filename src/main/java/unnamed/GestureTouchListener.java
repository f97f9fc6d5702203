package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$4$1;

/**
 * Counts downs that fall within 400 ms of each other. A single tap is deferred 400 ms through
 * pendingTapRunnable, and a quick repeat cancels it and toggles full screen.
 */
public class GestureTouchListener implements View.OnTouchListener {
    private long lastTouchTime;
    private Runnable pendingTapRunnable;
    private boolean touchHandled;
    private int tapCount;
    public final QzoneVideoRecommendFullScreenVideoView view;
    private static final int CLICK_DELAY = 300;
    private static final int DOUBLE_TAP_INTERVAL= 400;

    public GestureTouchListener(QzoneVideoRecommendFullScreenVideoView qzoneVideoRecommendFullScreenVideoView) {
        this.view = qzoneVideoRecommendFullScreenVideoView;
        this.touchHandled = false;
        this.pendingTapRunnable = new QzoneVideoRecommendFullScreenVideoView$4$1(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        // Masks to the low 8 bits so pointer-index bits do not hide ACTION_DOWN or ACTION_UP on
        // multi-touch events.
        int action = event.getAction() & 255;
        long currentTime = System.currentTimeMillis();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch that starts on the comment view is flagged, so its UP skips
                // handleInterceptTouch. A touch anywhere else tries to close the comment panel.
                if (!QzoneVideoRecommendFullScreenVideoView.isTouchInCommentView(view, event)) {
                    QzoneVideoRecommendFullScreenVideoView.tryCloseCommentPanel(view);
                } else {
                    this.touchHandled = true;
                }

                // In state 8 the down is neither forwarded nor counted, and onTouch returns false.
                if (this.view.getState() != 8) {
                    QzoneVideoRecommendFullScreenVideoView.handleTouchEvent(view, event);
                    // Cancels a pending single tap so a second tap does not also trigger it.
                    this.view.removeCallbacks(this.pendingTapRunnable);
                    // Downs at 1000 and 1300 ms are 300 ms apart, so tapCount reaches 2. A down at
                    // 1500 after one at 1000 is 500 ms later, so the count restarts at 1.
                    if (currentTime - lastTouchTime > (long) DOUBLE_TAP_INTERVAL) {
                        tapCount = 0;
                    }
                    tapCount++;
                    lastTouchTime = currentTime;
                    QzoneVideoRecommendFullScreenVideoView.getAutoVideoController(view).cancelAutoHide();
                    handled = true;
                    break;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The UP runs tap handling when the touch began on the comment view or
                // handleInterceptTouch did not consume it. Otherwise the event is reported as
                // consumed.
                if (this.touchHandled || !QzoneVideoRecommendFullScreenVideoView.handleInterceptTouch(view, event)) {
                    this.touchHandled = false;
                    // Controls fade out only when the last down is more than 500 ms old.
                    if (currentTime - lastTouchTime > 500) {
                        QzoneVideoRecommendFullScreenVideoView.getVideoController(view).scheduleAutoHide();
                    }
                    // a repeated tap toggles full screen at once, a single tap is handled after the interval
                    if (tapCount == 1 || !QzoneVideoRecommendFullScreenVideoView.isToggleAllowed(view)) {
                        this.view.postDelayed(this.pendingTapRunnable, (long) DOUBLE_TAP_INTERVAL);
                    } else {
                        QzoneVideoRecommendFullScreenVideoView.getVideoPlayer(view).toggleFullScreen();
                    }
                } else {
                    handled = true;
                }
                break;
        }

        return handled;
    }
}
