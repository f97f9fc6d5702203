/*
 * The main-thread half of LoadUserInfoRunnable. It carries the entrance info read from the cache
 * and passes it, unchanged, to the owner's activity through onUserInfoLoaded.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import mqq.app.MobileQQ;

class PostUserInfoRunnable implements Runnable {
	final LoadUserInfoRunnable owner;
	
	final BusinessUserInfoData data;
	
	PostUserInfoRunnable(LoadUserInfoRunnable owner,BusinessUserInfoData data)
	{
		this.owner=owner;
		this.data=data;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
  @Override
  public void run() {
	 owner.activity.onUserInfoLoaded(data);
  }
	
}
