package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

/**
 * Task that cancels the controller's auto-hide before hiding the operation container.
 */
public class DelayedFocusRunnable implements Runnable {
    final FeedAutoVideoFullLivePlayBack player;

    public DelayedFocusRunnable(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.player.videoController.cancelAutoHide();
        // The container keeps its layout space.
        this.player.operationContainer.setVisibility(View.INVISIBLE);
    }
}
