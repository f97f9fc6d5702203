package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 重新加载Feed
 */
public class FeedReloadTask implements Runnable {
	final QZoneBaseFeedActivity activity;

	public FeedReloadTask(QZoneBaseFeedActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	/**
	 * Same body as FeedRefreshTask: one refreshAll call on the activity's current state.
	 */
	@Override
	public void run() {
		activity.refreshAll();
	}
}
