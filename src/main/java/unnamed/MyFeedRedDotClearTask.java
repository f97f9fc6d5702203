/*
 * Runnable posted by MyFeedPassiveOpenTask to the Normal_HandlerThread. It clears red type 1 in
 * the feed alert service, then, only when logging is enabled, logs the clearing at level 2.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class MyFeedRedDotClearTask
	implements Runnable
{
	final MyFeedPassiveOpenTask task;

	MyFeedRedDotClearTask(MyFeedPassiveOpenTask paramMyFeedPassiveOpenTask)
	{
		this.task = paramMyFeedPassiveOpenTask;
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
