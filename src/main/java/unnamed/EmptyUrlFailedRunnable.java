package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;

import mqq.app.MobileQQ;

/**
 * Puts the button back to its first state after a download that had no URL to start from.
 */
public final class EmptyUrlFailedRunnable implements Runnable {
    final RecommActionButton button;

    public EmptyUrlFailedRunnable(RecommActionButton button) {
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
