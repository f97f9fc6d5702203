/*
 * Runnable that starts RDMEtraMsgCollector collection under the activity's name and then logs an
 * onCreate line, for example "Main onCreate" for activityName "Main".
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class RdmOnCreateLogTask implements Runnable {
    final BaseActivity activity;

    public RdmOnCreateLogTask(BaseActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Collection is started before the log call, and activityName is read when run executes.
        RDMEtraMsgCollector.getInstance().startCollect(this.activity.activityName);
        RDMEtraMsgCollector.getInstance().log(this.activity.activityName + " onCreate");
    }
}
