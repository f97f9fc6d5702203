/*
 * Receives a drawable from ZipDrawableLoader, stores it as the widget's rope drawable, then posts
 * a BgDrawableLoadTask through the widget's view to refresh it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;
import com.syteria.widget.ZipDrawableLoader;

import mqq.app.MobileQQ;

public class BgDrawableLoadListener
		implements ZipDrawableLoader.DrawableLoadedListener {
	final QZoneEventWidget widget;

	public BgDrawableLoadListener(QZoneEventWidget widget) {
		this.widget = widget;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onDrawableLoaded(Drawable drawable) {
		// Stored before posting, so the queued refresh runs after the new rope drawable is in
		// place.
		QZoneEventWidget.setRopeDrawable(this.widget, drawable);
		QZoneEventWidget.callPostOnView(this.widget, new BgDrawableLoadTask(this));
	}
}
