/*
 * Supplies a QZoneRapidCommentService through the Singleton base class by overriding its create
 * hook.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneRapidCommentService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class RapidCommentServiceSingleton extends Singleton {
    public RapidCommentServiceSingleton() {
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

    protected QZoneRapidCommentService createService(Void ignored) {
        return new QZoneRapidCommentService();
    }
}
