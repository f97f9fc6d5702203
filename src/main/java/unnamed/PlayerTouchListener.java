/*
 * Touch listener that, while gestures are enabled, reads downs and ups as swipes, long clicks,
 * double-tap pauses or a delayed single click; with gestures disabled, each event goes to the
 * player's dispatchTouch and that result is returned.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class PlayerTouchListener implements View.OnTouchListener {
    private int clickCount;
    private long lastClickTime;
    final FeedAutoVideoFullLivePlayBack player;
    private Runnable singleClickRunnable;

    public PlayerTouchListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.singleClickRunnable = new PlayerClickRunnable(this);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = true;
        if (this.player.isGestureDisabled()) {
            handled = this.player.dispatchTouch(view, event);
        } else {
            long now = System.currentTimeMillis();
            // The action is not masked, so only a plain down (0) or up (1) matches; cancel and
            // every other event fall through and still return true.
            switch (event.getAction()) {
                case 0: {
                    this.player.postRefresh();
                    FeedAutoVideoFullLivePlayBack.recordTouchDown(this.player, event);
                    this.player.removeCallbacks(this.singleClickRunnable);
                    // A zero lastClickTime marks the first touch; after that, downs more than 300
                    // ms apart restart the count.
                    if(this.lastClickTime != 0 && now - this.lastClickTime > 300) {
                        this.clickCount = 0;
                    }

                    ++this.clickCount;
                    this.lastClickTime = now;
                    break;
                }
                case 1: {
                    if(FeedAutoVideoFullLivePlayBack.handleSwipe(this.player, event)) {
                        break;
                    }
                    else if(now - this.lastClickTime > 3000) {
                        this.player.performLongClick();
                        break;
                    }
                    else if(this.clickCount != 1 && this.player.isEnabledForTouch()) {
                        if(this.clickCount == 2) {
                            this.player.playerControl.pause();
                        }
                    }
                    else {
                        this.player.postDelayed(this.singleClickRunnable, 400);
                    }
                }
            }
        }

        return handled;
    }
}
