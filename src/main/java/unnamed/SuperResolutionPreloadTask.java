/*
 * Runnable that installs a downloaded super-resolution module by unzipping its jar into the
 * qzone_plugin folder under ImageEnvImpl's library directory. When no benchmark score is known
 * yet, it then asks the image environment to download the default model.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.util.FileUtils;

import java.io.File;

import mqq.app.MobileQQ;

class SuperResolutionPreloadTask implements Runnable {
	final SuperResolutionDownloadListener listener;

	SuperResolutionPreloadTask(
			SuperResolutionDownloadListener superResolutionDownloadListener) {
		listener = superResolutionDownloadListener;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// The MD5-checked flag is reset before the files are replaced, so the newly unpacked files
		// are not treated as already checked.
		LocalMultiProcConfig.putBool("super_resolution_so_md5_checked", false);
		String moduleFilePath = QzoneModuleManager.getInstance()
				.getModuleFilePath("libsuperresolution.jar");
		File qzonePluginDir = new File(ImageEnvImpl.getLibDir()
				.getAbsolutePath() + "/qzone_plugin");
		// The module file path comes from QzoneModuleManager under the name
		// "libsuperresolution.jar".
		FileUtils.unzip(new File(moduleFilePath), qzonePluginDir);
		// A negative score means the benchmark has not produced a valid result, and in that case
		// the default model is fetched.
		if (listener.imageEnv.readBenchmarkScore() < 0) {
			QZLog.info("superresolution", 1, "benchmark unknown");
			ImageEnvImpl.runDownloadDefaultModel(listener.imageEnv);
		}
	}
}
