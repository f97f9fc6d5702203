/*
 * Delayed task posted by RedPocketCountdownListener that hides the warning pop-up; it reaches the
 * pop-up through the listener's controller, so it acts on whichever view the controller holds when
 * it runs.
 */
package unnamed;

import com.syteria.cover.business.QzoneCoverRedPocketController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class RedPocketDelayedHideTask implements Runnable {
    final RedPocketCountdownListener owner;

    RedPocketDelayedHideTask(final RedPocketCountdownListener owner) {
        this.owner = owner;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneCoverRedPocketController.getWarnPopView(this.owner.controller).hide();
    }
}
