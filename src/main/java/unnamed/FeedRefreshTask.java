package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 刷新Feed
 */
public class FeedRefreshTask implements Runnable {
	final QZoneBaseFeedActivity activity;

	public FeedRefreshTask(QZoneBaseFeedActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	/**
	 * Makes the same single refreshAll call as FeedReloadTask, with no other state change.
	 */
	@Override
	public void run() {
		activity.refreshAll();
	}
}
