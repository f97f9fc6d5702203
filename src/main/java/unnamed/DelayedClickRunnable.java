/*
 * Runnable that FullVideoTouchListener posts with a 400 ms delay on touch up. Running it performs
 * a click on the listener's owner view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class DelayedClickRunnable implements Runnable {
    final FullVideoTouchListener owner;

    DelayedClickRunnable(FullVideoTouchListener owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.owner.owner.performClick();
    }
}
