/*
 * A task that stores the current time in milliseconds under the photo guide date key.
 * InitHomePageRunnable posts it to the background thread, and only on the user's own home page.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

class PhotoGuideDateRunnable implements Runnable {
	
	final InitHomePageRunnable owner;
	
	PhotoGuideDateRunnable(InitHomePageRunnable owner)
	{
		this.owner=owner;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	  @Override
	  public void run()
	  {
		   LocalMultiProcConfig.putLong("key_photo_guide_enter_qzone_date", System.currentTimeMillis());
	  }
}
