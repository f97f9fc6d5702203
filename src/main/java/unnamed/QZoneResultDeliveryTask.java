/*
 * Runnable that delivers a QZoneResult to the given activity's handleResult when it runs.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneResultDeliveryTask implements Runnable {
    final BaseActivity activity;
    final QZoneResult result;

    public QZoneResultDeliveryTask(BaseActivity activity, QZoneResult result) {
        this.activity = activity;
        this.result = result;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Results that arrive after the activity has begun finishing are dropped, so handleResult
        // never runs on a closing activity.
        if(!this.activity.isFinishing()) {
            this.activity.handleResult(this.result);
        }
    }
}
