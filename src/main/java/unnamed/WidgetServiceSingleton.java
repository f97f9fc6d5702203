/*
 * Singleton factory that builds a new QzoneWidgetService on create; the parameter is cast to Void,
 * so any non-null argument throws ClassCastException and callers must pass null.
 */
package unnamed;

import com.syteria.cover.business.QzoneWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class WidgetServiceSingleton extends Singleton {
    public WidgetServiceSingleton() {
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object param) {
        return createService((Void) param);
    }

    protected QzoneWidgetService createService(Void param) {
        return new QzoneWidgetService();
    }
}
