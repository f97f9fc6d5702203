package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class ResetVideoRunnable implements Runnable {
    final FeedAutoVideoFull owner;

    public ResetVideoRunnable(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Only the tip container is null-checked. The tip text is then set GONE and the hide
        // timer cancelled.
        if (FeedAutoVideoFull.getTipContainerOf(this.owner) != null) {
            FeedAutoVideoFull.getTipTextOf(this.owner).setVisibility(View.GONE);
            this.owner.cancelHideTimer();
        }
    }
}
