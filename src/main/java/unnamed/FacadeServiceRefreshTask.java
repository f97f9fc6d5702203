/*
 * Runnable that asks the QzoneFacadeService singleton to refresh, fetching the instance when run
 * executes rather than at construction.
 */
package unnamed;

import com.syteria.Facade.QzoneFacadeService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class FacadeServiceRefreshTask implements Runnable {

	public FacadeServiceRefreshTask() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QzoneFacadeService.getInstance().refresh();
	}

}
