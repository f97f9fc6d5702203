/*
 * Runnable that flushes several pending report queues in a fixed order and then tries to load the
 * native hook library. No exception is caught, so a failure stops every step after it.
 */
package unnamed;

import com.syteria.app.NativeHookLibLoader;
import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.statistic.access.WnsCollector;
import com.tencent.component.performancemonitor.MonitorManager;

import cooperation.qzone.report.lp.LpReportManager;

import mqq.app.MobileQQ;

public class ReportFlushTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public ReportFlushTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QzoneFeedVistorReportService.getInstance().reportNow();
		// The argument 2 is passed through as given.
		LpReportManager.getInstance().startReportImediately(2);
		WnsCollector.getInstance().flush();
		MonitorManager.flushReports();
		// Passing false sends that value through to tryLoad, in the same way the hook download
		// listener hands its loadNow flag to the loader.
		NativeHookLibLoader.tryLoad(false);
	}
}
