/*
 * Runnable that first tells the owner's controller view it has been hidden, then asks the owner to
 * post the cover display.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class FullVideoRestartRunnable implements Runnable {
    final FeedAutoVideoFull owner;

    public FullVideoRestartRunnable(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.owner.controllerView.onHidden();
        this.owner.postShowCover();
    }
}
