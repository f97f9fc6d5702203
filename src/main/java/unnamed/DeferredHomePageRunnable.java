package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import mqq.app.MobileQQ;

public class DeferredHomePageRunnable  implements Runnable {
	
	final QzoneHomePageBaseActivity activity;
	
	public DeferredHomePageRunnable(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	  @Override
	  public void run()
	  {
		  // Deferred views and the data load are skipped once isActive is set.
		  // checkFloatItem is called in both cases.
		  if (!activity.isActive)
		    {
			  activity.initWidgets();
			  activity.scheduleRefresh();
		    }
		  activity.checkFloatItem();
	  }

}
