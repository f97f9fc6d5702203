/*
 * A task that sets the header's cover container to its empty cover when run.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import mqq.app.MobileQQ;

public class EmptyCoverRunnable implements Runnable {
	
	final QzoneHomePageBaseActivity activity;
	
	public EmptyCoverRunnable(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	@Override
	public void run()
	{
		 // Either the header panel or its cover container may be null, and in that case the run
		 // does nothing.
		 if ((activity.headerPanel != null) && (activity.headerPanel.getCoverContainer() != null))
		 {
			 activity.headerPanel.getCoverContainer().setEmptyCover();
		 }
	}

}
