/*
 * Runnable posted by FullVideoCountdownTimer.onFinish. When run, it reaches the timer's owner
 * video and calls the static hideTipViewOf on it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

/**
 * The countdown to the next video is over: its tip goes.
 */
class CountdownFinishRunnable implements Runnable {
    /**
     * Held only to reach its owner at run time.
     */
    final FullVideoCountdownTimer timer;

    CountdownFinishRunnable(FullVideoCountdownTimer timer) {
        this.timer = timer;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        FeedAutoVideoFull.hideTipViewOf(this.timer.owner);
    }
}
