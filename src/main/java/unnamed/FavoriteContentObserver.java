/*
 * Content observer that, on any change notification, tells the QzoneFavoriteService instance that
 * favorites changed and logs the event when logging is enabled.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class FavoriteContentObserver extends ContentObserver {
	public FavoriteContentObserver(Handler handler) {
		super(handler);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		// selfChange is not checked, so changes made by this process trigger the call as well.
		QzoneFavoriteService.getInstance().onFavoritesChanged();
		if (QZLog.isLoggable()) {
			QZLog.log("QzoneFavoriteService", 2, "onchange ");
		}
	}
}
