/*
 * Service listener that sends each finished QZoneTask to a RedPocketUtils result handler chosen by
 * the task's mType. Type 1 goes to the host info handler, types 2 and 4 to the auth handler and
 * type 5 to the visit callback handler.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.RedPocketUtils;

import mqq.app.MobileQQ;

public final class RedPocketTaskListener implements IQZoneServiceListener {
    public RedPocketTaskListener() {
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTaskResponse(QZoneTask qZoneTask) {
        switch (qZoneTask.mType) {
            case 1:
                RedPocketUtils.onHostHBInfoResult(qZoneTask);
                return;
            case 2:
            // Types 2 and 4 fall through to the same handler.
            case 4:
                RedPocketUtils.onAuthGetHBResult(qZoneTask);
                return;
            case 5:
                RedPocketUtils.onVisitHBCallbackResult(qZoneTask);
                return;
            // Type 3, 0 and any other unlisted type are ignored without a log or error.
            default:
                return;
        }
    }
}
