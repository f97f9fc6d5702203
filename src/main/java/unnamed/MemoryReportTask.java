/*
 * Runnable that asks the MemoryReporter singleton to report memory usage. The stored app interface
 * is not used by run.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.app.memory.MemoryReporter;

import mqq.app.MobileQQ;

public class MemoryReportTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public MemoryReportTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		MemoryReporter.getInstance().reportMemory();
	}
}
