package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

/**
 * Posted when the countdown ends, to hide the tip view through the owner's static helper.
 */
class CountdownFinishRunnable implements Runnable {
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
