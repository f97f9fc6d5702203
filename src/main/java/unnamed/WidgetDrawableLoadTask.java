/*
 * Posted by WidgetDrawableLoadListener after the widget background drawable is stored; running it
 * refreshes the listener's widget view through QZoneEventWidget.updateView.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

class WidgetDrawableLoadTask implements Runnable {
	final WidgetDrawableLoadListener owner;

	WidgetDrawableLoadTask(WidgetDrawableLoadListener listener) {
		this.owner = listener;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QZoneEventWidget.updateView(this.owner.widget);
	}
}
