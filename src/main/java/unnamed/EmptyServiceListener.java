/*
 * Service listener whose response callback does nothing, so a request can complete with its
 * response discarded; the constructor only touches the MobileQQ class name when the flag is set.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class EmptyServiceListener implements IQZoneServiceListener {
    @Override // com.syteria.common.business.IQZoneServiceListener
    public void onTaskResponse(QZoneTask qZoneTask) {
    }

    public EmptyServiceListener() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
