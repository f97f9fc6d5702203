/*
 * Runnable posted to the activity's handler by MyFeedPassiveOpenTask. It tells the activity that
 * feeds have loaded and passes whether the activity's adapter holds data.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;

import mqq.app.MobileQQ;

class MyFeedUpdateTask
	implements Runnable
{
	final MyFeedPassiveOpenTask task;

	MyFeedUpdateTask(MyFeedPassiveOpenTask paramMyFeedPassiveOpenTask)
	{
		this.task = paramMyFeedPassiveOpenTask;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		QZoneMyFeedActivity localQZoneMyFeedActivity = this.task.activity;
		// A missing adapter counts as no data, so onFeedLoaded receives false.
		boolean bool = (this.task.activity.getAdapter() != null) ? this.task.activity.getAdapter().hasData() : false;
		QZoneMyFeedActivity.onFeedLoaded(localQZoneMyFeedActivity, bool);
	}
}
