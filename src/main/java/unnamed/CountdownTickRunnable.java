/*
 * Runnable posted once per tick by FullVideoCountdownTimer. It makes the owner's tip text visible
 * and writes the timer's remaining seconds into it.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

class CountdownTickRunnable implements Runnable {
    final FullVideoCountdownTimer timer;

    CountdownTickRunnable(FullVideoCountdownTimer timer) {
        this.timer = timer;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        FeedAutoVideoFull.getTipTextOf(this.timer.owner).setVisibility(View.VISIBLE);
        // Post-decrement shows the current count before lowering it, so with the starting value of
        // 3 the first run shows 3 and the next shows 2.
        FeedAutoVideoFull.getTipTextOf(this.timer.owner).setText((this.timer.remainingSeconds--) + "秒后播放下一视频");
    }
}
