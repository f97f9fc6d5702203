/*
 * Runnable that calls QZoneAppInterface.doInit with the app instance it was built with, so that
 * initialization can run on whatever thread executes the task.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneInitTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public QzoneInitTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QZoneAppInterface.doInit(qzoneApp);
	}
}
