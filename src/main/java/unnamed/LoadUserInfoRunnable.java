/*
 * A background load that reads cached entrance info for the host, hands it to the main thread, and
 * then reloads feeds and refreshes friend data.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import mqq.app.MobileQQ;

public class LoadUserInfoRunnable implements Runnable {
	final QzoneHomePageBaseActivity activity;
	
	public LoadUserInfoRunnable(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	
	@Override
	public void run() {
		 BusinessUserInfoData localBusinessUserInfoData =  FeedCacheManager.getInstance().getEntranceInfo(activity.hostUin);
		 // The cached data, which SetFriendInfoRunnable writes, is delivered through
		 // PostUserInfoRunnable on the main handler. The feed reload and friend refresh that
		 // follow run on the current thread.
		 activity.getMainHandler().post(new PostUserInfoRunnable(this,localBusinessUserInfoData));
		 activity.getFeedService().reloadFeeds(activity.getHandler());
		 activity.refreshFriendService();

	}

	
}
