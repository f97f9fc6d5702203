/*
 * Reports an avatar image load back to the web page through
 * QZoneWebPluginHandler.sendToJsResForAvatarDownload. It sends code 0 on load and code 1 on cancel
 * or failure, and it never passes a path. On load it first asks FileLoader.createStaticFile to
 * write a file for the URL and logs whether that worked. Progress events are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.component.cache.file.FileLoader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.web.QZoneWebPluginHandler;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public final class AvatarImageLoadListener2 implements ImageLoadListener{

	public AvatarImageLoadListener2() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onImageCanceled(String url, Options options) {
		if (QZLog.isEnabled()) {
			QZLog.infoWithCode(QZoneWebPluginHandler.getLogTag(), 2, "onImageCanceled|sendToJsResForAvatarDownload");
		}
		QZoneWebPluginHandler.sendToJsResForAvatarDownload(1, null);
	}

	@Override
	public void onImageFailed(String url, Options options) {
		if (QZLog.isEnabled()) {
			QZLog.infoWithCode(QZoneWebPluginHandler.getLogTag(), 2, "onImageFailed|sendToJsResForAvatarDownload");
		}
		QZoneWebPluginHandler.sendToJsResForAvatarDownload(1, null);
	}

	@Override
	public void onImageLoaded(String url, Drawable drawable, Options options) {
		boolean ret = FileLoader.createStaticFile(url);
		if (QZLog.isEnabled()) {
			QZLog.infoWithCode(QZoneWebPluginHandler.getLogTag(), 2, "onImageLoaded|sendToJsResForAvatarDownload|createStaticFile is " + ret);
		}
		// Code 0 is sent even when createStaticFile returns false; that outcome reaches only the
		// log.
		QZoneWebPluginHandler.sendToJsResForAvatarDownload(0, null);
	}

	@Override
	public void onImageProgress(String url, float progress, Options options) {
		// do nothing
	}

}
