/*
 * Runnable that refreshes the special active feeds screen in three steps: set the activity's feed
 * service to the shared QZoneFeedService instance, refresh that service, then load feeds from 0.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsActivity;

import mqq.app.MobileQQ;

public class SpecialActiveFeedsRefreshTask
	implements Runnable
{
	final QZoneSpecialActiveFeedsActivity activity;

	public SpecialActiveFeedsRefreshTask(QZoneSpecialActiveFeedsActivity paramQZoneSpecialActiveFeedsActivity)
	{
		this.activity = paramQZoneSpecialActiveFeedsActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		// Assigned before the getter below, so the refresh always acts on the shared instance and
		// not on whatever the activity held before.
		QZoneSpecialActiveFeedsActivity.setFeedService(this.activity, QZoneFeedService.getInstance());
		QZoneSpecialActiveFeedsActivity.getFeedService(this.activity).refresh();
		this.activity.loadFeeds(0L);
	}
}
