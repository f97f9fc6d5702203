/*
 * Countdown timer bound to a canvas. Each tick posts a canvas runnable, but only when both the
 * countdown view and its text view exist. Finishing posts a second runnable and then tells the
 * canvas listener, if one is set, that the countdown ended. A separate tick counter is read and
 * decremented from outside through getAndDecrementTicks.
 */
package unnamed;

import android.os.CountDownTimer;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas$9$1;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas$9$2;

public class CanvasCountdownTimer extends CountDownTimer {


    public final FeedAutoVideoFullCanvas canvas;
    /**
     * Starts at 3 whatever millisInFuture is, and only the static accessor changes it, so the
     * first call there returns 3 and leaves 2.
     */
    private int remainingTicks = 3;

    public CanvasCountdownTimer(FeedAutoVideoFullCanvas canvas, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.canvas = canvas;
    }

    // Returns the tick count before decrementing it.
    public static int getAndDecrementTicks(CanvasCountdownTimer timer) {
        return timer.remainingTicks--;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        if (FeedAutoVideoFullCanvas.getCountdownView(canvas) != null) {

            if (FeedAutoVideoFullCanvas.getCountdownTextView(canvas) != null) {
                PlayerLogUtil.post(new FeedAutoVideoFullCanvas$9$1(this));
            }
        }
    }

    @Override
    public void onFinish() {
        PlayerLogUtil.post(new FeedAutoVideoFullCanvas$9$2(this));
        if (canvas.canvasListener != null) {
            canvas.canvasListener.onCountdownFinish();
        }
    }
}
