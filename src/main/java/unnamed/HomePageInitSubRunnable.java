package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import mqq.app.MobileQQ;

class HomePageInitSubRunnable implements Runnable {
	
	final InitHomePageRunnable owner;
	
	HomePageInitSubRunnable(InitHomePageRunnable owner)
	{
		this.owner=owner;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	  @Override
	  public void run()
	  {
		  // Runs registerReceivers on the thread it is posted to, which is Normal_HandlerThread
		  // when InitHomePageRunnable posts it.
		  owner.activity.registerReceivers();
	  }
}
