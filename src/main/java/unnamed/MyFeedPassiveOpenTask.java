/*
 * Runnable that reloads the my-feed screen when it is opened. It always refreshes the feed service
 * first. If the per-account setting qzone_preget_passive_open is 1, it passes any stored undealt
 * time to the write service, then either reloads from scratch or clears the red dot on a
 * background thread and reports the adapter's current data as loaded through MyFeedUpdateTask.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class MyFeedPassiveOpenTask
	implements Runnable
{
	final QZoneMyFeedActivity activity;

	public MyFeedPassiveOpenTask(QZoneMyFeedActivity paramQZoneMyFeedActivity)
	{
		this.activity = paramQZoneMyFeedActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		QZoneMyFeedActivity.getFeedService(this.activity).refresh();
		// Settings are read for the logged-in uin; the default 0 keeps this path off unless the
		// setting is stored as 1.
		if (LocalMultiProcConfig.getInt4Uin("qzone_preget_passive_open", 0, LoginData.getInstance().getUin()) == 1)
		{
			String str = LocalMultiProcConfig.getString4Uin("qzone_passive_undealtime", "", LoginData.getInstance().getUin());
			if (!TextUtils.isEmpty(str))
				QZoneWriteOperationService.getInstance().updatePassiveUndealTime(str);
			// The default here is 1, so the reload happens unless the setting is stored as 0; it
			// also happens when the service has no more data.
			if ((LocalMultiProcConfig.getInt4Uin("qzone_passive_need_refresh", 1, LoginData.getInstance().getUin()) == 1) || (!QZoneMyFeedActivity.getFeedService(this.activity).hasMore()))
			{
				this.activity.loadFeeds(0L);
				return;
			}
			// The red dot is cleared on the named handler thread and the load callback runs on the
			// activity's handler, so the two are not ordered against each other.
			QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new MyFeedRedDotClearTask(this));
			this.activity.getHandler().post(new MyFeedUpdateTask(this));
			return;
		}
		this.activity.loadFeeds(0L);
	}
}
