/*
 * Screen state listener that stops online-time collection and pauses floating video when the
 * screen turns off, and restarts both when it turns on. Like the call-state listener, it resumes
 * only while the held app's isBackground_Stop flag is false.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.common.event.ScreenObserver;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.report.QzoneOnlineTimeCollectRptService;

import mqq.app.MobileQQ;

public class ScreenOnlineTimeListener implements ScreenObserver.ScreenStateListener {
	final QZoneAppInterface qzoneApp;
	public ScreenOnlineTimeListener(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onScreenOn() {
		if (QZLog.isColorLevel()) {
			QZLog.debug("QzoneOnlineTimeCollectRptService", 2 , "onScreenOn  isBackground_Stop:"  + qzoneApp.isBackground_Stop);
		}
		// A screen-on event while the app is stopped in the background leaves collection and
		// playback paused.
		if (!qzoneApp.isBackground_Stop){
			QzoneOnlineTimeCollectRptService.getInstance().startCollect(0);
			QzoneVideoWindowPlayManager.resumePlay();
		}
	}

	@Override
	public void onScreenOff() {
		if (QZLog.isColorLevel()) {
			QZLog.debug("QzoneOnlineTimeCollectRptService", 2 ,"onScreenOff");
		}
		// Screen-off always pauses, whatever the background flag says.
		QzoneOnlineTimeCollectRptService.getInstance().stopCollect();
		QzoneVideoWindowPlayManager.pausePlay();
	}
}
