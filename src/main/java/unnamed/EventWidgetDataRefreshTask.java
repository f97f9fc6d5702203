/*
 * Runnable that fetches widget data for one user id from the service and, if any comes back,
 * passes it to handleWidgetData with false as its third argument.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidgetData;
import com.syteria.eventwidget.QZoneEventWidgetService;

import mqq.app.MobileQQ;

public class EventWidgetDataRefreshTask implements Runnable {
	final QZoneEventWidgetService service;
	final long userId;

	public EventWidgetDataRefreshTask(QZoneEventWidgetService service, long userId) {
		this.service = service;
		this.userId = userId;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QZoneEventWidgetData data = this.service.getWidgetData(this.userId);
		// A null result ends the task with no change to the service.
		if (data != null) {
			// Only the logged-in user's data becomes the service's current user data; data for
			// other ids is still passed to handleWidgetData.
			if (this.userId == LoginData.getInstance().getUin()) {
				QZoneEventWidgetService.setCurrentUserData(this.service, data);
			}
			this.service.handleWidgetData(this.userId, data, false);
		}
	}
}
