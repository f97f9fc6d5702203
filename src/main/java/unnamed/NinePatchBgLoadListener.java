/*
 * Image load listener for the widget's bubble background. On load, it stores the drawable as the
 * bubble background and posts a NinePatchBgLoadTask on the widget's view to refresh it. A failed
 * load is only logged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class NinePatchBgLoadListener
		implements ImageLoader.ImageLoadListener {
	final QZoneEventWidget widget;

	public NinePatchBgLoadListener(QZoneEventWidget widget) {
		this.widget = widget;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	/**
	 * Cancellation is ignored, as is progress below, so any earlier bubble background stays in
	 * place.
	 */
	@Override
	public void onImageCanceled(String url, ImageLoader.Options options) {
	}

	@Override
	public void onImageFailed(String url, ImageLoader.Options options) {
		// Nothing is stored on failure, so the widget keeps whatever bubble background it already
		// had.
		QZLog.log("QZoneEventWidget", 1, "nine patch bg loaded failed!!!");
	}

	@Override
	public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
		QZoneEventWidget.setBubbleBgDrawable(this.widget, drawable);
		QZoneEventWidget.callPostOnView(this.widget, new NinePatchBgLoadTask(this));
	}

	@Override
	public void onImageProgress(String url, float progress, ImageLoader.Options options) {
	}
}
