/*
 * Singleton subclass that builds the QZoneUpdateService instance. The argument given to create is
 * cast to Void and then ignored, and the service is always constructed with a null argument.
 */
package unnamed;

import com.syteria.app.QZoneUpdateService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class UpdateServiceSingleton extends Singleton {
	public UpdateServiceSingleton() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected Object create(Object obj) {
		// Any non-null argument causes a ClassCastException, because no instance of Void can
		// exist. Only null gets through this cast.
		return createUpdateService((Void) obj);
	}

	protected QZoneUpdateService createUpdateService(Void voidObj) {
		return new QZoneUpdateService(null);
	}
}
