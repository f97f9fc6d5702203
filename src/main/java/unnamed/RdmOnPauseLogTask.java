/*
 * Runnable that appends "<activityName> onPause" to the RDMEtraMsgCollector log, without starting
 * collection itself.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class RdmOnPauseLogTask implements Runnable {
    final BaseActivity activity;

    public RdmOnPauseLogTask(BaseActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // activityName is read when the task runs, not when it is built.
        RDMEtraMsgCollector.getInstance().log(this.activity.activityName + " onPause");
    }
}
