/*
 * Runnable that performs a click on the outer touch listener's player. The listener posts it 400
 * ms after a lone tap and removes it on the next touch down, so a second tap cancels it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PlayerClickRunnable implements Runnable {
    final PlayerTouchListener outer;

    PlayerClickRunnable(PlayerTouchListener playerTouchListener) {
        this.outer = playerTouchListener;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.outer.player.performClick();
    }
}
