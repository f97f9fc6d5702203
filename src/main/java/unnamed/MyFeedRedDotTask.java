/*
 * Runnable that clears red type 1 in the feed alert service and logs that at level 2 when logging
 * is on. It does the same work as MyFeedRedDotClearTask but is built from the activity rather than
 * from MyFeedPassiveOpenTask.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class MyFeedRedDotTask
	implements Runnable
{
	final QZoneMyFeedActivity activity;

	public MyFeedRedDotTask(QZoneMyFeedActivity paramQZoneMyFeedActivity)
	{
		this.activity = paramQZoneMyFeedActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		QZoneFeedAlertService.getInstance().clearRedType(1);
		if (QZLog.isLoggable())
			QZLog.log("QzoneRedTypeInfo", 2, "qzone redtypeinfo:my feed space is loading finish , reddot is clear");
	}
}
