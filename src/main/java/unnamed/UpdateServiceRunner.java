package unnamed;

import com.syteria.app.QZoneUpdateService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Runnable that passes the held service to QZoneUpdateService.performUpdate on whichever thread
 * runs it.
 */
public class UpdateServiceRunner implements Runnable {
    final QZoneUpdateService service;

    public UpdateServiceRunner(QZoneUpdateService qZoneUpdateService) {
        this.service = qZoneUpdateService;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneUpdateService.performUpdate(this.service);
    }
}
