/*
 * Touch listener that counts taps on the player. A down updates the count and stops the
 * controller's auto-hide. An up or cancel lets a swipe take priority, then either schedules the
 * delayed runnable or pauses playback.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class PlayerGestureTouchListener implements View.OnTouchListener {
    /**
     * Taps whose downs are at most 400 ms apart share one count; lastClickTime holds the time of
     * the latest down.
     */
    private int clickCount;
    private long lastClickTime;
    final FeedAutoVideoFullLivePlayBack player;
    private Runnable delayedSeekRunnable;

    public PlayerGestureTouchListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.delayedSeekRunnable = new PlayerDelayedSeekRunnable(this);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = true;
        int action = event.getAction() & 255;
        long now = System.currentTimeMillis();
        switch (action) {
            case 0: {
                FeedAutoVideoFullLivePlayBack.recordTouchDown(this.player, event);
                this.player.removeCallbacks(this.delayedSeekRunnable);
                if(now - this.lastClickTime > 400) {
                    this.clickCount = 0;
                }

                ++this.clickCount;
                this.lastClickTime = now;
                this.player.videoController.cancelAutoHide();
                break;
            }
            case 1: 
            case 3: {
                if(FeedAutoVideoFullLivePlayBack.handleSwipe(this.player, event)) {
                    break;
                }

                // A hold of more than 500 ms since the down triggers a long press, but the event
                // still falls through to the tap handling below.
                if(now - this.lastClickTime > 500) {
                    this.player.videoController.handleLongPress();
                }

                // A lone tap, or any tap while touch is disabled, posts the delayed runnable for
                // 400 ms. For example, with downs 250 ms apart the count reaches 2: the second
                // down removes the first tap's runnable, and the second up pauses playback.
                if(this.clickCount == 1 || !this.player.isEnabledForTouch()) {
                    this.player.postDelayed(this.delayedSeekRunnable, 400);
                    handled = false;
                    break;
                }

                this.player.playerControl.pause();
                handled = false;
                break;
            }
            default: {
                handled = false;
            }
        }

        return handled;
    }
}
