package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class PlayerDismissRunnable implements Runnable {
    final FeedAutoVideoFullLivePlayBack player;

    public PlayerDismissRunnable(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Runs only while a hint container exists. The hint view frees its
        // layout space, and then the hide timer is cancelled.
        if (FeedAutoVideoFullLivePlayBack.getTipContainer(this.player) != null) {
            FeedAutoVideoFullLivePlayBack.getTipText(this.player).setVisibility(View.GONE);
            this.player.cancelHideTimer();
        }
    }
}
