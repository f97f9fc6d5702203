/*
 * Supplies a QZoneVisitNotifyService through the Singleton base class by overriding its create
 * hook.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneVisitNotifyService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class VisitNotifyServiceSingleton extends Singleton {
    public VisitNotifyServiceSingleton() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object ignored) {
        // Void has no instances, so any non-null argument fails this cast with ClassCastException;
        // the argument must be null.
        return this.createService((Void) ignored);
    }

    protected QZoneVisitNotifyService createService(Void ignored) {
        return new QZoneVisitNotifyService();
    }
}
