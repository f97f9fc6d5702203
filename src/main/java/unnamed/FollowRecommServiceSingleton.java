/*
 * Supplies a QZoneFeedFollowRecommService through the Singleton base class by overriding its
 * create hook.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedFollowRecommService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class FollowRecommServiceSingleton extends Singleton {
    public FollowRecommServiceSingleton() {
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

    protected QZoneFeedFollowRecommService createService(Void ignored) {
        return new QZoneFeedFollowRecommService();
    }
}
