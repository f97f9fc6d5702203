/*
 * A task that runs the user home page reload through the static doReload helper, on whatever
 * thread it is posted to.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

public class UserHomeReloadRunnable implements Runnable {
	final QZoneUserHomeActivity activity;
	
	public UserHomeReloadRunnable(QZoneUserHomeActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	 @Override
	 public void run()
	  {
	 QZoneUserHomeActivity.doReload(this.activity);
	  }
}
