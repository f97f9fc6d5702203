/*
 * Drives the timed display of one danmaku item. setData sets the phase durations and their total,
 * delay. onTimeUpdate is fed a clock in milliseconds and marks the item expired once more than
 * delay has passed since the first update. Until then, each update makes the view visible and
 * calls the subclass onShow. reset restores timing and references so the controller can be reused.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.commoncode.module.videorecommend.danmaku.base.BaseDanmakuController$1;
import com.syteria.util.QZLog;

/**
 * 弹幕基类controller
 */
public abstract class DanmakuItemController {

    public int index;
    public int position;

    public ViewGroup.MarginLayoutParams layoutParams;
    public View view;
    public int viewWidth;
    public int viewHeight;

    protected static final int INVALID_VALUE = -1;

    private boolean expired;  // 视图是否过期
    protected long currentTime;
    protected long startTime = INVALID_VALUE;
    private DanmakuData data;

    protected long delay;
    protected long holdDuration;
    protected long fadeInDuration;
    protected long fadeOutDuration;


    public void setData(DanmakuData data) {

        // Null data is ignored and leaves the previous durations and delay in place.
        if(data != null) {
            this.data = data;
            this.fadeInDuration = DanmakuConfig.MOVE_DURATION;
            this.holdDuration = DanmakuConfig.FADE_DURATION;
            this.fadeOutDuration = DanmakuConfig.PAUSE_DURATION;

            // delay is the sum of the three phases; for example, 300, 2000 and 300 ms would give
            // 2600 ms.
            this.delay = fadeInDuration + holdDuration + fadeOutDuration;
        }
    }


    protected abstract void onShow();


    public abstract int getType();


    public void setView(View view) {
        this.view = view;
        if(this.view != null) {

            this.view.post(new BaseDanmakuController$1(this));

        } else {
            QZLog.log("BaseDanmakuController", "attachView is null");
        }
    }


    public abstract void start();


    /** "ms" */
    public void onTimeUpdate(long millis) {

        currentTime = millis;

        if (startTime == INVALID_VALUE) {
            // The first update after construction or reset fixes the start; later updates measure
            // elapsed time from it.
            startTime = currentTime;
        }

        /** expiration */
        if (currentTime - startTime > delay) {
            // Needs strictly more than delay: with start 1000 and delay 2600, time 3600 still
            // shows the item and 3601 expires it.
            expired = true;
        } else {
            if(view != null) {
                view.setVisibility(View.VISIBLE);
            }
            onShow();
        }

    }


    public boolean isExpired() {
        return expired;
    }


    /** 移动显示开始时间 */
    public void shiftStartTime(long millis) {

        // Before the first update startTime is still -1, so shifting it then moves it off that
        // marker, and the first update no longer captures the current time.
        startTime += millis;
    }


    public void reset() {

        startTime = currentTime = INVALID_VALUE;
        expired = false;
        // With delay at 0, any update later than the new start expires the item until setData runs
        // again.
        delay = 0;
        this.view = null;
        this.data = null;
    }


}
