/*
 * A task that writes the given entrance info into FeedCacheManager, the same cache that
 * LoadUserInfoRunnable reads back with getEntranceInfo.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import mqq.app.MobileQQ;

public class SetFriendInfoRunnable  implements Runnable  {
	
	final QzoneHomePageBaseActivity activity;
	
	final BusinessUserInfoData data;
	
	public SetFriendInfoRunnable(QzoneHomePageBaseActivity activity,BusinessUserInfoData data)
	{
		this.activity=activity;
		this.data=data;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
   @Override
   public void run()
   {
       FeedCacheManager localQzoneFriendService = FeedCacheManager.getInstance();
       // A null cache instance makes the run a no-op, so the data is dropped without any error.
       if (localQzoneFriendService != null)
    	   localQzoneFriendService.saveEntranceInfo(data);
	   
   }

}
