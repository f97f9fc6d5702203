/*
 * Download callback for the super-resolution native module. Every terminal outcome clears
 * ImageEnvImpl's preparing flag. On success it also posts a SuperResolutionPreloadTask to the
 * "Preload_HandlerThread" handler thread, so that unpacking and the follow-up model download run
 * off the callback thread.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class SuperResolutionDownloadListener implements ModuleDownloadListener {
	/**
	 * Read by SuperResolutionPreloadTask through its listener reference.
	 */
	final ImageEnvImpl imageEnv;

	public SuperResolutionDownloadListener(ImageEnvImpl imageEnvImpl) {
		imageEnv = imageEnvImpl;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onDownloadFailed(String str) {
		QZLog.info("superresolution", 1,
				"startSuperResolutionSoDownload onDownloadFailed");
		// The preparing flag is cleared on failure and on cancel as well as on success, so a later
		// call can start another download.
		ImageEnvImpl.setPreparing(false);
	}

	@Override
	public void onDownloadProgress(String str, float f) {
	}

	@Override
	public void onDownloadSucceed(String str) {
		QZLog.info("superresolution", 1,
				"startSuperResolutionSoDownload onDownloadSucceed");
		ImageEnvImpl.setPreparing(false);
		// The task keeps a reference to this listener so that it can reach imageEnv.
		QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(
				new SuperResolutionPreloadTask(this));
	}

	@Override
	public void onDownloadCanceled(String str) {
		QZLog.info("superresolution", 1,
				"startSuperResolutionSoDownload onDownloadCanceled");
		ImageEnvImpl.setPreparing(false);
	}
}
