/*
 * Runnable that calls SystemTools.cleanUp. The stored app interface is not used by run.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.SystemTools;

import mqq.app.MobileQQ;

public class SystemToolsCleanTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public SystemToolsCleanTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		SystemTools.cleanUp();
	}
}
