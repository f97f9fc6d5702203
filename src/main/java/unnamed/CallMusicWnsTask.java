/*
 * Runnable that may start an external package's pull service, at most once per configured cooldown
 * and only on devices that meet a CPU core and RAM threshold. The cooldown is measured from a
 * timestamp kept in LocalConfig. The config values are parsed here, and every failure, including a
 * malformed config string, is caught and logged.
 */
package unnamed;

import android.content.Intent;

import com.syteria.app.QZoneAppInterface;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import cooperation.qzone.statistic.AccManager;
import com.syteria.util.PerformanceUtil;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeCommUtil;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class CallMusicWnsTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public CallMusicWnsTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		try {
			// The configured cooldown is in seconds and is converted to milliseconds, so a value
			// of 3600 gives 3,600,000 ms. A value of 0, the default, turns the feature off.
			long wnsCD = QzoneConfig
					.getInstance()
					.getConfig("QZoneSetting", "CallMusicWNS", 0) * 1000;
			if (wnsCD > 0
					&& System.currentTimeMillis()
							- LocalConfig.getLong("LocalRecent_CallMusic_WNS_lasttime",
									0L) >= wnsCD) {
				// The threshold has the form "cores&megabytes". The default "4&1000" requires at
				// least 4 cores and 1000 MB of total RAM. A value without "&" or with non-numeric
				// parts throws, and the outer catch handles it.
				String conf = QzoneConfig.getInstance().getConfig("QZoneSetting",
						"CallMusicWNSCoreAndMem", "4&1000");
				String[] condition = conf.split("&");
				int cpuCore = Integer.valueOf(condition[0]);
				int memory = Integer.valueOf(condition[1]);

				if (PerformanceUtil.getCpuCoreCount() >= cpuCore && PerformanceUtil.getTotalRamMb() >= memory) {
					if (!QZoneAppInterface.canCallMusic(BaseApplicationImpl.getContext())) {
						// Returning here leaves the timestamp unchanged, so the next run checks
						// again instead of waiting a full cooldown.
						return;
					}
					// The timestamp is written before the service starts, so the cooldown applies
					// even when startService or the later report throws.
					LocalConfig.putLong("LocalRecent_CallMusic_WNS_lasttime",
							System.currentTimeMillis());
					Intent intent = new Intent();
					// An explicit class name and action aim the Intent at one component of the
					// fixed package.
					intent.setClassName("com.tencent.qqmusic",
							"com.tencent.qqmusicplayerprocess.wns.PullService");
					intent.setAction("com.tencent.qqmusicplayerprocess.wns.PullService");
					BaseApplicationImpl.getContext().startService(intent);
					// Reports the version name of the target package as installed on the device.
					AccManager
							.report(QZoneSchemeCommUtil.getPackageVersionName(
									BaseApplicationImpl.getContext(),
									"com.tencent.qqmusic"));
					if (QZLog.isColorLevel()) {
						QZLog.debug("QZoneAppInterface", 2, "callmusic success");
					}
				}
			}
		} catch (Throwable err) {
			QZLog.logException(err);
		}
	}
}
