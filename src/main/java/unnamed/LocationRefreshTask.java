/*
 * Runnable that, each time it runs, starts locating through the shared QZoneJustLocation instance
 * by calling startLocation with no arguments.
 */
package unnamed;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneJustLocation;

import mqq.app.MobileQQ;

public class LocationRefreshTask implements Runnable {
    final QZoneRequest request;

    public LocationRefreshTask(QZoneRequest qZoneRequest) {
        this.request = qZoneRequest;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneJustLocation.getInstance().startLocation();
    }
}
