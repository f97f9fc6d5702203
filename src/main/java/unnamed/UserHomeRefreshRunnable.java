/*
 * A task that runs the user home page refresh through the static doRefresh helper, on whatever
 * thread it is posted to.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

public class UserHomeRefreshRunnable implements Runnable {
	final QZoneUserHomeActivity activity;
	
	public UserHomeRefreshRunnable(QZoneUserHomeActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
   @Override
   public void run()
   {
	 QZoneUserHomeActivity.doRefresh(this.activity);
   }
}
