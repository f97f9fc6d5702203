/*
 * Wraps one call to the activity's exposeCurrentPage in a Runnable so it can be scheduled instead
 * of run at once.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that refreshes the activity's current page.
 */
public class InitRunnable implements Runnable {
    /**
     * Strong reference: while queued, the runnable keeps the activity reachable.
     */
    final QZoneCanvasActivity activity;

    public InitRunnable(QZoneCanvasActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        activity.exposeCurrentPage();
    }
}
