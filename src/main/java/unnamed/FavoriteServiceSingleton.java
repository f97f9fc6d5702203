/*
 * Singleton subclass whose create hook returns a new QzoneFavoriteService built with a null
 * argument.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class FavoriteServiceSingleton extends Singleton {
	public FavoriteServiceSingleton() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected Object create(Object param) {
		// The parameter is cast to Void, so only null can be passed without a ClassCastException.
		return createFavoriteService((Void) param);
	}

	protected QzoneFavoriteService createFavoriteService(Void param) {
		return new QzoneFavoriteService(null);
	}
}
