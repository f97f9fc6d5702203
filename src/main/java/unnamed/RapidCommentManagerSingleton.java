/*
 * Singleton subclass whose create hook builds a new RapidCommentDataManager each time it is
 * called.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.RapidCommentDataManager;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class RapidCommentManagerSingleton extends Singleton {
	public RapidCommentManagerSingleton() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected Object create(Object param) {
		// The parameter is cast to Void, so only null can be passed without a ClassCastException.
		return createRapidCommentManager((Void) param);
	}

	protected RapidCommentDataManager createRapidCommentManager(Void param) {
		return new RapidCommentDataManager();
	}
}
