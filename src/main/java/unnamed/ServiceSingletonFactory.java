package unnamed;

import com.syteria.common.business.service.QZoneCameraService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

/**
 * Makes the one QZoneCameraService; its argument is not used.
 */
public final class ServiceSingletonFactory extends Singleton {

    public ServiceSingletonFactory() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object param) {
        return new QZoneCameraService(this);
    }
}
