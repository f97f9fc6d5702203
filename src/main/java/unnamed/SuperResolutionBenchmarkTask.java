/*
 * Runnable that decides whether to run the on-device super-resolution benchmark and stores the
 * result. It keeps three values in LocalMultiProcConfig: a has-run flag, the score, and the time
 * of the last successful run. A valid score that is recent enough, or an earlier attempt that left
 * an invalid score, both skip the benchmark.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.component.media.utils.RapidNetUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class SuperResolutionBenchmarkTask implements Runnable {
	final ImageEnvImpl imageEnv;
	public SuperResolutionBenchmarkTask(ImageEnvImpl imageEnvImpl) {
		imageEnv = imageEnvImpl;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		long lastTime = LocalMultiProcConfig.getLong("super_resolution_last_benchmark_time", 0L);
		// The default expiry is 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
		long expireTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionBenchmarkExpireTime", 30 * 60 * 1000L);
		long now = System.currentTimeMillis();
		QZLog.info("superresolution", 1, "lastTime="+lastTime + " expireTime="+expireTime + " now="+now);
		// The benchmark is skipped only when the stored score is positive and still fresh. For
		// example, a score of 50 measured 10 minutes ago is skipped, while the same score measured
		// 40 minutes ago runs again. A stored score of 0 never skips here.
		if (imageEnv.readBenchmarkScore() > 0 && (now - lastTime) < expireTime) {
			QZLog.info("superresolution", 1, "ignore runBenchmark");
		} else if (LocalMultiProcConfig.getBool("super_resolution_benchmark_has_run", false) && ImageEnvImpl.getBenchmarkScore() < 0) {
			//if benchmark has run,but score not valid, we don't run again.
			QZLog.info("superresolution", 1, "benchmark has run but not valid.");
		} else {
			// The flag is set before the benchmark runs. If the run ends without storing a score,
			// the next call finds the flag set and a negative score and does not run it again.
			LocalMultiProcConfig.putBool("super_resolution_benchmark_has_run", true);
			int runBenchmark = RapidNetUtils.runBenchmark();
			// A negative result is only logged. The score and the timestamp are left as they were.
			if (runBenchmark < 0) {
				QZLog.warn("superresolution", "superResolutionBenchmark=" + runBenchmark);
			} else {
				ImageEnvImpl.setBenchmarkScore(runBenchmark);
				LocalMultiProcConfig.putInt("super_resolution_benchmark", ImageEnvImpl.getBenchmarkScore());
				LocalMultiProcConfig.putLong("super_resolution_last_benchmark_time", System.currentTimeMillis());
				QZLog.info("superresolution", 1, "superResolutionBenchmark=" + ImageEnvImpl.getBenchmarkScore());
			}
		}
	}
}
