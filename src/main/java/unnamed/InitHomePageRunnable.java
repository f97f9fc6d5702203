package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.tencent.mobileqq.utils.PerformanceReportUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class InitHomePageRunnable implements Runnable {
	
	final QzoneHomePageBaseActivity activity;
	
	public InitHomePageRunnable(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	 @Override
	 public void run()
	  {
	    // A null headerPanel only skips its init; all later steps still run.
	    if (this.activity.headerPanel != null)
	    	this.activity.headerPanel.onPageReady();
	    
	    activity.registerEventListener();
	    // registerReceivers runs on the normal handler thread and may overlap with the rest of this
	    // method.
	    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new HomePageInitSubRunnable(this));
	    activity.refreshHeaderState();

        activity.startLoadTasks();

	    // the photo guide date is only recorded on the user's own home page
	    if (activity.hostUin == LoginData.getInstance().getUin())
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PhotoGuideDateRunnable(this));
	   
	    // Called once the cover check has started and the background tasks are queued, not after
	    // those tasks finish.
	    activity.updateContentView();
	    PerformanceReportUtils.report(activity.getIntent(), 6, LoginData.getInstance().getAccount());
	  }
}
