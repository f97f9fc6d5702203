/*
 * Crash listener that refreshes WebAppIpManager's server IP data each time a crash is reported.
 * The held app interface is not used by the callback.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.statistic.serverip.WebAppIpManager;

import cooperation.qzone.CrashGuard;

import mqq.app.MobileQQ;

public class CrashIpRefreshListener implements CrashGuard.CrashListener {
	final QZoneAppInterface qzoneApp;
	public CrashIpRefreshListener(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onCrash(Throwable throwable) {
		WebAppIpManager.getInstance().refresh();
	}
}
