/*
 * Runnable that clears the stored favorite state for its key through QzoneFavorStateUtil, so the
 * clearing runs on whatever thread the task is handed to.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.favorite.util.QzoneFavorStateUtil;

import mqq.app.MobileQQ;

public class FavoriteStateClearTask implements Runnable {
	final QzoneFavoriteService service;
	final String key;

	public FavoriteStateClearTask(QzoneFavoriteService service, String key) {
		this.service = service;
		this.key = key;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QzoneFavorStateUtil.clearFavoriteState(this.key);
	}
}
