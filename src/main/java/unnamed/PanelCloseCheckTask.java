/*
 * Finishes the activity once the action panel's top is within 50 dp of the screen bottom, reading
 * the activity through the listener that posted this task.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

class PanelCloseCheckTask implements Runnable {
    final EmoPanelStateListener listener;

    PanelCloseCheckTask(EmoPanelStateListener emoPanelStateListener) {
        this.listener = emoPanelStateListener;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Example: with a 1920 px screen, and if dpToPx(50) gives 150 px, the activity finishes
        // when getPanelTop() is 1770 or more. A null panel leaves the activity open.
        if (this.listener.activity.actionPanel != null && this.listener.activity.actionPanel.getPanelTop() + ViewUtils.dpToPx(50.0f) >= ViewUtils.getScreenHeight()) {
            this.listener.activity.finish();
        }
    }
}
