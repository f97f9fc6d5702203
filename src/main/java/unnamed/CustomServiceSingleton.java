/*
 * Singleton subclass whose create hook returns a newly built QzoneCustomService.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class CustomServiceSingleton
extends Singleton {
    public CustomServiceSingleton() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object object) {
        // The cast to Void means only a null argument gets through; any other non-null object
        // throws ClassCastException.
        return this.createService((Void)object);
    }

    protected QzoneCustomService createService(Void param) {
        return new QzoneCustomService();
    }
}
