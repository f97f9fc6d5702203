/*
 * Runnable that saves value as the favorite state for key through QzoneFavorStateUtil, so the
 * write runs on whatever thread the task is handed to. FavoriteStateClearTask removes state by key
 * through the same utility.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.favorite.util.QzoneFavorStateUtil;

import mqq.app.MobileQQ;

public class FavoriteStateSaveTask implements Runnable {
	final QzoneFavoriteService service;
	final String key;
	final String value;

	public FavoriteStateSaveTask(QzoneFavoriteService service, String key, String value) {
		this.service = service;
		this.key = key;
		this.value = value;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QzoneFavorStateUtil.saveFavoriteState(this.key, this.value);
	}
}
