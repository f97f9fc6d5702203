/*
 * Runnable posted by EventWidgetAnimLoadListener once the loaded animation drawable is stored;
 * running it refreshes the listener's widget view through QZoneEventWidget.updateView.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

class AnimSuccessTask implements Runnable {
	final EventWidgetAnimLoadListener owner;

	AnimSuccessTask(EventWidgetAnimLoadListener listener) {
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
