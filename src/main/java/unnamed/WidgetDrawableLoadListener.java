/*
 * Receives a drawable from ZipDrawableLoader, stores it as the widget's background drawable, then
 * posts a WidgetDrawableLoadTask through the widget's view to refresh it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;
import com.syteria.widget.ZipDrawableLoader;

import mqq.app.MobileQQ;

public class WidgetDrawableLoadListener
		implements ZipDrawableLoader.DrawableLoadedListener {
	final QZoneEventWidget widget;

	public WidgetDrawableLoadListener(QZoneEventWidget widget) {
		this.widget = widget;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onDrawableLoaded(Drawable drawable) {
		// Stored before posting, so the queued refresh runs after the new background drawable is
		// in place.
		QZoneEventWidget.setWidgetBgDrawable(this.widget, drawable);
		QZoneEventWidget.callPostOnView(this.widget, new WidgetDrawableLoadTask(this));
	}
}
