package unnamed;

import com.syteria.common.business.service.QZoneLocalService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

/**
 * Builds the one QZoneLocalService on the first getInstance; the argument is not used.
 */
public final class QZoneLocalServiceHolder extends Singleton {
    public QZoneLocalServiceHolder() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object arg) {
        return new QZoneLocalService(this);
    }
}
