package unnamed;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.common.Broadcaster;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

/**
 * Builds the one Broadcaster on the application context passed to get().
 */
public final class BroadcasterSingleton extends Singleton {
    public BroadcasterSingleton() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object param) {
        return new Broadcaster((Context) param);
    }
}
