package unnamed;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.QzoneReactManager;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

/**
 * Builds the one QzoneReactManager on the application context passed to get().
 */
public final class QzoneReactManagerSingleton extends Singleton {
    public QzoneReactManagerSingleton() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object param) {
        return new QzoneReactManager((Context) param);
    }
}
