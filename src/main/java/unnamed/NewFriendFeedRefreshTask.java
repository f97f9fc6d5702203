/*
 * Runnable that refreshes the new-friend feed screen. In hot-feeds mode it refreshes the feed
 * service and loads feeds only if isHotFeedsRefresh holds. Outside that mode it loads feeds from 0
 * without refreshing the service.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;

import mqq.app.MobileQQ;

public class NewFriendFeedRefreshTask
	implements Runnable
{
	final QZoneNewFriendFeedActivity activity;

	public NewFriendFeedRefreshTask(QZoneNewFriendFeedActivity paramQZoneNewFriendFeedActivity)
	{
		this.activity = paramQZoneNewFriendFeedActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		if (this.activity.hotFeedsMode)
			QZoneNewFriendFeedActivity.feedServiceOf(this.activity).refresh();
		// In hot mode the service has already been refreshed by this point, even when this check
		// blocks the load.
		if ((!this.activity.hotFeedsMode) || (QZoneNewFriendFeedActivity.isHotFeedsRefresh(this.activity)))
			this.activity.loadFeeds(0L);
	}
}
