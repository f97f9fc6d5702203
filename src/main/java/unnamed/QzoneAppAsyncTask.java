/*
 * Runnable that calls QZoneAppInterface.runAsyncTask with the app instance it was built with, so
 * that static work can be scheduled onto another thread.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneAppAsyncTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public QzoneAppAsyncTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QZoneAppInterface.runAsyncTask(qzoneApp);
	}
}
