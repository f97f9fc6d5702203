/*
 * Runnable that refreshes the relation feed screen: on every run it first refreshes the activity's
 * feed service, then loads feeds with argument 0.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneRelationFeedActivity;

import mqq.app.MobileQQ;

public class RelationFeedRefreshTask
	implements Runnable
{
	final QZoneRelationFeedActivity activity;

	public RelationFeedRefreshTask(QZoneRelationFeedActivity paramQZoneRelationFeedActivity)
	{
		this.activity = paramQZoneRelationFeedActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		QZoneRelationFeedActivity.feedServiceOf(this.activity).refresh();
		this.activity.loadFeeds(0L);
	}
}
