/*
 * Runnable that resets the input panel of the given feed action panel activity when it runs.
 */
package unnamed;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedActionPanelDelayedTask implements Runnable {
    final FeedActionPanelActivity activity;

    public FeedActionPanelDelayedTask(FeedActionPanelActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // inputPanel is read at run time, so the activity must have set it before the task
        // executes or this line throws.
        activity.inputPanel.reset();
    }
}
