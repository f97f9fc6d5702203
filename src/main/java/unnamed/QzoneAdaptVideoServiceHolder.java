/*
 * Singleton subclass whose create hook builds a new QzoneAdaptVideoService. The argument is cast
 * to Void and then ignored by createService.
 */
package unnamed;

import com.syteria.common.business.service.QzoneAdaptVideoService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class QzoneAdaptVideoServiceHolder
        extends Singleton {
    public QzoneAdaptVideoServiceHolder() {
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(final Object arg) {
        // Void has no instances, so any non-null argument fails this cast with ClassCastException;
        // only null passes.
        return createService((Void) arg);
    }

    protected QzoneAdaptVideoService createService(final Void arg) {
        return new QzoneAdaptVideoService();
    }
}
