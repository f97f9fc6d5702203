/*
 * Turns raw touches on the feed video into single tap, double tap and long press actions, unless
 * 360-degree rendering is on, in which case the video's onTouchExt handles the event and its
 * result is returned. Taps are counted on ACTION_DOWN (0) and acted on at ACTION_UP (1).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$2$1;

public class VideoTouchListener3 implements View.OnTouchListener
{
    private static final int DOUBLE_TAP_WINDOW_MS = 300;
    private static final int SINGLE_TAP_DELAY_MS = 400;
    /**
     * Time of the latest ACTION_DOWN; 0 means no tap yet, so the first tap never resets the count.
     */
    private long lastTapTime;
    private Runnable singleTapRunnable;
    private int tapCount;
    public final FeedAutoVideoFull video;

    public VideoTouchListener3(FeedAutoVideoFull video) {
        // Created once, so removeCallbacks can cancel the same instance that postDelayed
        // scheduled.
        this.singleTapRunnable = new FeedAutoVideoFull$2$1(this);
        this.video = video;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean onTouchExt = true;
        if (this.video.isUse360VideoRender()) {
            onTouchExt = this.video.onTouchExt(v, event);
        } else {
            long currentTime = System.currentTimeMillis();
            int action = event.getAction();
            switch (action) {
                case 0:
                    this.video.prepareForTouch();
                    this.video.onTouchDown(event);
                    // Cancels a single-tap action still pending from the previous tap, so a double
                    // tap does not also run it.
                    this.video.removeCallbacks(this.singleTapRunnable);
                    // Downs more than 300 ms apart start a new count: downs at 1000 and 1200 give
                    // tapCount 2, downs at 1000 and 1400 give 1.
                    if ((this.lastTapTime != 0L) && (currentTime - this.lastTapTime > 300L))
                        this.tapCount = 0;
                    this.tapCount = (1 + this.tapCount);
                    this.lastTapTime = currentTime;
                    break;
                case 1:
                    if (!this.video.handleTouchEvent(event)) {
                        // Measured from the last ACTION_DOWN, so a press held for over 3000 ms
                        // counts as a long press.
                        if (currentTime - this.lastTapTime > 3000L) {
                            this.video.performLongClick();
                        } else if ((this.tapCount == 1) || (!this.video.canToggleFullScreen())) {
                            this.video.postDelayed(this.singleTapRunnable, (long) 400);
                        } else if (this.tapCount == 2) {
                            if (!FeedAutoVideoFull.isFullScreenDisabled(this.video)) {
                                this.video.playerControl.toggleFullScreen();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Always true outside 360 rendering, so the view consumes every touch.
        return onTouchExt;
    }
}
