/*
 * Singleton subclass whose create hook builds a new QZoneCardService, passing null to its
 * constructor.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.QZoneCardService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class CardServiceSingleton
extends Singleton {
    public CardServiceSingleton() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object object) {
        // The argument is cast to Void, so a non-null object of any other type throws
        // ClassCastException here.
        return this.createService((Void)object);
    }

    protected QZoneCardService createService(Void param) {
        return new QZoneCardService(null);
    }
}
