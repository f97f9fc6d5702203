/*
 * Keeps one QZoneBusinessLooper behind the Singleton base class. create builds a new looper
 * whenever the base asks for one and ignores its Void argument.
 */
package unnamed;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class BusinessLooperSingleton extends Singleton<QZoneBusinessLooper, Void> {
    @Override
    protected QZoneBusinessLooper create(Void t) {
        return new QZoneBusinessLooper();
    }
    public BusinessLooperSingleton() {
		// Only touches MobileQQ.class, and only when DO_VERIFY_CLASSES is set; the object's state
		// is not affected.
		Class<MobileQQ> clazz = MobileQQ.class;
    	if (NotDoVerifyClasses.DO_VERIFY_CLASSES) { clazz.getName(); }
	}
}
