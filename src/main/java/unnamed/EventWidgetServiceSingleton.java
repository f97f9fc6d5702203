/*
 * Singleton subclass whose create hook builds a new QZoneEventWidgetService each time it is
 * called.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidgetService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class EventWidgetServiceSingleton extends Singleton {
	public EventWidgetServiceSingleton() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected Object create(Object param) {
		// The parameter is cast to Void, so only null can be passed without a ClassCastException.
		return createService((Void) param);
	}

	protected QZoneEventWidgetService createService(Void param) {
		return new QZoneEventWidgetService();
	}
}
