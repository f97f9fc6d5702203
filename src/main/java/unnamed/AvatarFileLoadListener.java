/*
 * Reports the result of an avatar file download back to the web page through
 * QZoneWebPluginHandler.sendToJsResForAvatarDownload. A load sends code 0 with a path that
 * FileLoader.getFilePath builds from the URL given at construction and the loaded path. Failure
 * and cancel both send code 1 with no path. Each step is logged only when QZLog is enabled.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.syteria.component.cache.file.FileLoader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.web.QZoneWebPluginHandler;

import mqq.app.MobileQQ;

public final class AvatarFileLoadListener implements FileLoader.FileLoadListener{

	final String url;

	public AvatarFileLoadListener(String url) {
		this.url = url;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onFileLoaded(AnimationDrawable drawable, String fileUrl, String path) {
		if (QZLog.isEnabled()) {
			QZLog.infoWithCode(QZoneWebPluginHandler.getLogTag(), 2, "onFileLoaded|sendToJsResForAvatarDownload");
		}
		// Builds the path from the stored url rather than the callback's fileUrl argument.
		QZoneWebPluginHandler.sendToJsResForAvatarDownload(0, FileLoader.getFilePath(url, path));
	}

	@Override
	public void onFileFailed(String fileUrl) {
		if (QZLog.isEnabled()) {
			QZLog.infoWithCode(QZoneWebPluginHandler.getLogTag(), 2, "onFileFailed|sendToJsResForAvatarDownload");
		}
		QZoneWebPluginHandler.sendToJsResForAvatarDownload(1, null);
	}

	@Override
	public void onFileCanceled(String fileUrl) {
		if (QZLog.isEnabled()) {
			QZLog.infoWithCode(QZoneWebPluginHandler.getLogTag(), 2, "onFileCanceled|sendToJsResForAvatarDownload");
		}
		QZoneWebPluginHandler.sendToJsResForAvatarDownload(1, null);
	}

}
