/*
 * Download callback for a native hook library. On success it verifies the downloaded file against
 * the expected version and loads the library only when verification passes. Cancel and failure are
 * only logged, and progress is ignored.
 */
package unnamed;

import com.syteria.app.NativeHookLibLoader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import java.io.File;

import mqq.app.MobileQQ;

public final class NativeHookDownloadListener implements Downloader.DownloadListener {
    final String path;
    final String version;
    /**
     * Passed straight to loadNativeHookLib after verification succeeds.
     */
    final boolean loadNow;

    public NativeHookDownloadListener(String libPath, String libVersion, boolean loadNow) {
        path = libPath;
        version = libVersion;
        this.loadNow = loadNow;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The Override annotation is missing here and on the other callbacks, which has no effect on
     * dispatch.
     */
    public void onDownloadCanceled(String str) {
    	QZLog.info("NativeHookLibLoader", 1, "download hook sdk canceled ");
    }

    public void onDownloadFailed(String str, DownloadResult result) {
    	QZLog.info("NativeHookLibLoader", 1, "download hook sdk failed ");
    }

    @Override
    public void onDownloadProgress(String url, long size, float fProgress) {

    }

    public void onDownloadSucceed(String str, DownloadResult result) {
    	try {
			if (QZLog.isColorLevel())
				QZLog.debug("NativeHookLibLoader",2,"download hook sdk succ path:"+ path);
			// When the file fails verification, nothing is loaded and nothing is logged.
			if (NativeHookLibLoader.verifyLibFile(new File(this.path), this.version)) {
				NativeHookLibLoader.loadNativeHookLib(this.loadNow);
			}
		} catch (Error e) {
			QZLog.logException(e);
		}
    }
}
