/*
 * Singleton factory whose createInstance builds a new QZoneCommWidgetService with a null argument,
 * ignoring the caller-supplied parameter.
 */
package unnamed;

import com.syteria.commwidget.QZoneCommWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class CommWidgetServiceSingleton extends Singleton {

	public CommWidgetServiceSingleton() {
		// dalvik pre-verification hook
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	protected Object createInstance(Object params) {
		// The cast to Void means any non-null argument throws a ClassCastException; only null
		// reaches the typed overload.
		return createInstance((Void) params);
	}

	protected QZoneCommWidgetService createInstance(Void params) {
		return new QZoneCommWidgetService(null);
	}

}
