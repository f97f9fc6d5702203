/*
 * Runnable for a FeedAutoVideoFull that stops its controller view's auto-hide and leaves the
 * operation container invisible while it still takes up layout space.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class HideVideoRunnable implements Runnable {
    final FeedAutoVideoFull owner;

    public HideVideoRunnable(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Auto-hide is cancelled first, then the operation container is set INVISIBLE.
        this.owner.controllerView.cancelAutoHide();
        this.owner.operationContainer.setVisibility(View.INVISIBLE);
    }
}
