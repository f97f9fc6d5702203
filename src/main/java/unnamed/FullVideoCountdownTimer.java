/*
 * CountDownTimer for the next-video tip of a FeedAutoVideoFull. Each tick posts a runnable that
 * shows the remaining seconds and decrements them, but only when both the tip container and the
 * tip text exist. Finishing posts a runnable that hides the tip, then notifies the owner's
 * controller event listener if one is set.
 */
package unnamed;

import android.os.CountDownTimer;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class FullVideoCountdownTimer extends CountDownTimer {
    final FeedAutoVideoFull owner;
    /**
     * Read and decremented by CountdownTickRunnable. It starts at 3 whatever millisInFuture is
     * passed in.
     */
    int remainingSeconds = 3;

    public FullVideoCountdownTimer(FeedAutoVideoFull owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (FeedAutoVideoFull.getTipContainerOf(this.owner) != null && FeedAutoVideoFull.getTipTextOf(this.owner) != null) {
            PlayerUtils.post(new CountdownTickRunnable(this));
        }
    }

    @Override
    public void onFinish() {
        PlayerUtils.post(new CountdownFinishRunnable(this));
        if (this.owner.controllerEventListener != null) {
            this.owner.controllerEventListener.onFinished();
        }
    }
}
