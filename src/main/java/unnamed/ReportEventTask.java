/*
 * Runnable that sends one timed key-value event through MTAReportController. It wraps a single key
 * and value in a Properties object and passes the event name and priority through unchanged. The
 * held image environment is not used by run.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.MTAReportController;

import java.util.Properties;

import mqq.app.MobileQQ;

public class ReportEventTask implements Runnable {
	final ImageEnvImpl imageEnv;
	final String key;
	final String value;
	final String eventName;
	final int priority;

	public ReportEventTask(ImageEnvImpl imageEnvImpl, String key, String value,
			String eventName, int priority) {
		imageEnv = imageEnvImpl;
		this.key = key;
		this.value = value;
		this.eventName = eventName;
		this.priority = priority;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		Properties properties = new Properties();
		// Properties extends Hashtable, so a null key or value throws NullPointerException here
		// before anything is reported.
		properties.put(key, value);
		MTAReportController reportController = MTAReportController
				.getInstance(BaseApplicationImpl.getContext());
		reportController.reportTimeKVEvent(eventName, properties, priority);
	}
}
