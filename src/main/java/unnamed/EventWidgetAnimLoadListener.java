/*
 * Receives the result of a ZipDrawableLoader animation load for a widget. On success it stores the
 * AnimationDrawable; on failure it stores null and logs an error. Either way it posts a task on
 * the widget's view that calls updateView.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;
import com.syteria.util.QZLog;
import com.syteria.widget.ZipDrawableLoader;

import mqq.app.MobileQQ;

public class EventWidgetAnimLoadListener extends ZipDrawableLoader.AnimationDrawableLoadedListener {
	final QZoneEventWidget widget;

	public EventWidgetAnimLoadListener(QZoneEventWidget widget) {
		this.widget = widget;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onLoadedSuccess(AnimationDrawable drawable) {
		QZoneEventWidget.setAnimationDrawable(this.widget, drawable);
		QZoneEventWidget.callPostOnView(this.widget, new AnimSuccessTask(this));
	}

	@Override
	public void onLoadedFailed() {
		// Null is stored so the widget holds no animation drawable after a failed load.
		QZoneEventWidget.setAnimationDrawable(this.widget, null);
		QZLog.error("QZoneEventWidget", "load animation res fail!!!");
		QZoneEventWidget.callPostOnView(this.widget, new AnimFailTask(this));
	}
}
