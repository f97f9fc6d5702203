/*
 * Supplies the create hook for the Singleton base, building the shared QZoneFestivalService.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.festival.QZoneFestivalService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

/**
 * Singleton creator for QZoneFestivalService.
 */
public final class FestivalServiceSingleton extends Singleton {
    public FestivalServiceSingleton() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object params) {
        // A non-null argument that is not a Void throws ClassCastException here, so only null is
        // meaningful.
        return createService((Void) params);
    }

    protected QZoneFestivalService createService(Void params) {
        // params is not forwarded; the service always gets null.
        return new QZoneFestivalService(null);
    }
}
