/*
 * Runnable that performs a fixed sequence of background refreshes on the calling thread. It checks
 * for updates, refreshes the music service, sends business reports, restores the outbox for the
 * current account and reads cached business content. No exception is caught, so a failure at any
 * step skips every step after it.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.app.QZoneUpdateService;
import com.syteria.common.business.model.BusinessContentCacheDataHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.business.QusicService;
import com.syteria.network.uploader.report.BusinessReport;
import com.syteria.outbox.Outbox;

import mqq.app.MobileQQ;

public class BackgroundSyncTask implements Runnable {
	final QZoneAppInterface qzoneApp;

	public BackgroundSyncTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QZoneUpdateService.getInstance().checkUpdate();
		QusicService.getInstance().refresh();
		BusinessReport.report();
		// The outbox is restored for the account that QZoneAppInterface resolves from the held app
		// instance.
		Outbox.getInstance().restore(QZoneAppInterface.getCurrentAccount(qzoneApp));
		BusinessContentCacheDataHelper.getCacheService().getContent();
	}
}
