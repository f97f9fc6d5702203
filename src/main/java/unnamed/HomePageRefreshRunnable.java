package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import mqq.app.MobileQQ;

public class HomePageRefreshRunnable implements Runnable {
	final QzoneHomePageBaseActivity activity;
	
	public HomePageRefreshRunnable(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
  @Override
  public void run()
  {
	  // Calls refreshFriendService on whatever thread runs this task; there are no checks of its own.
	  activity.refreshFriendService();
  }
}
