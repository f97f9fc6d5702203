package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.qboss.QzoneQbossService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

/**
 * Singleton creator for QzoneQbossService.
 */
public final class ServiceSingleton extends Singleton {
    public ServiceSingleton() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object params) {
        return new QzoneQbossService();
    }
}
