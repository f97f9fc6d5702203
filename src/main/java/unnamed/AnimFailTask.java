/*
 * Runnable posted by EventWidgetAnimLoadListener after an animation load fails; running it asks
 * QZoneEventWidget to refresh the listener's widget view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

class AnimFailTask implements Runnable {
	final EventWidgetAnimLoadListener owner;

	AnimFailTask(EventWidgetAnimLoadListener listener) {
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
