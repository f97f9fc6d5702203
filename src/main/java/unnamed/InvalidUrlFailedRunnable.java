package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;

import mqq.app.MobileQQ;

/**
 * Puts the button back to its first state after a download whose URL parameters could not be read.
 */
public final class InvalidUrlFailedRunnable implements Runnable {
    final RecommActionButton button;

    public InvalidUrlFailedRunnable(RecommActionButton button) {
        this.button = button;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.button.reset();
    }
}
