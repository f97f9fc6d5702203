/*
 * Touch handler for a FeedAutoVideoFull. Expanded views hand every event to onTouchExt. Otherwise,
 * presses less than 300 ms apart add to a tap count. On touch up, unless the owner handles a
 * swipe, a press held over 3000 ms becomes a long click. A single tap, or any tap when fullscreen
 * is unavailable, posts a delayed click. A second tap pauses playback unless the video is
 * preparing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class FullVideoTouchListener implements View.OnTouchListener {
    final FeedAutoVideoFull owner;
    private Runnable delayedClickRunnable;
    private int clickCount;
    private long lastClickTime;

    public FullVideoTouchListener(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.delayedClickRunnable = new DelayedClickRunnable(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event not handled by the expanded path returns true.
        boolean z = true;
        if (this.owner.isExpanded()) {
            z = this.owner.onTouchExt(view, event);
        } else {
            long curTime = System.currentTimeMillis();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.owner.postHideCover();
                    this.owner.recordTouchDown(event);
                    // A new press cancels any pending delayed click, so a quick second tap
                    // replaces the single-click action.
                    this.owner.removeCallbacks(this.delayedClickRunnable);
                    // Example: presses 250 ms apart count 1, then 2. A press 450 ms after that
                    // resets the count and counts 1. The very first press, with lastClickTime
                    // still 0, skips the reset.
                    if (this.lastClickTime != 0 && curTime - this.lastClickTime > 300) {
                        this.clickCount = 0;
                    }
                    this.clickCount++;
                    this.lastClickTime = curTime;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!this.owner.dispatchSwipe(event)) {
                        // lastClickTime holds the latest press-down time, so this measures how
                        // long the press lasted.
                        if (curTime - this.lastClickTime > 3000) {
                            this.owner.performLongClick();
                            break;
                        } else if (this.clickCount == 1 || !this.owner.canFullscreen()) {
                            this.owner.postDelayed(this.delayedClickRunnable, 400);
                            break;
                        } else {
                            if (this.clickCount == 2) {
                                if (!FeedAutoVideoFull.checkPreparing(this.owner)) {
                                    this.owner.mediaControl.pause();
                                }
                            }
                        }
                    }
                    break;
            }
        }
        return z;
    }
}
