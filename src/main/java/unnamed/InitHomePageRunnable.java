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
	    // A null headerView only skips its init; all later steps still run.
	    if (this.activity.headerView != null)
	    	this.activity.headerView.init();
	    
	    QzoneHomePageBaseActivity.requestInitialData(activity);
	    // initInBackground runs on the normal handler thread and may overlap with the rest of this
	    // method.
	    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new HomePageInitSubRunnable(this));
	    activity.setupHeader(activity.getHeaderMode());

        activity.startDefaultCoverCheck();

	    // the photo guide date is only recorded on the user's own home page
	    if (activity.ownerUin == LoginData.getInstance().getUin())
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PhotoGuideDateRunnable(this));
	   
	    // Called once the cover check has started and the background tasks are queued, not after
	    // those tasks finish.
	    activity.onInitDone();
	    PerformanceReportUtils.report(activity.getIntent(), 6, LoginData.getInstance().getAccount());
	  }
}
