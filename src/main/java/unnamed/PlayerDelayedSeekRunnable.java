/*
 * Runnable that calls showWithTimeout(0) on the player's video controller. The gesture listener
 * posts it 400 ms after a lone tap is released and removes it on the next touch down.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PlayerDelayedSeekRunnable implements Runnable {
    final PlayerGestureTouchListener outer;

    PlayerDelayedSeekRunnable(PlayerGestureTouchListener playerGestureTouchListener) {
        this.outer = playerGestureTouchListener;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.outer.player.videoController.showWithTimeout(0);
    }
}
