package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.util.QZLog;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

/**
 * Async step that schedules the default-cover runnable on the main handler after the delay held by
 * the activity.
 */
public class DefaultCoverDelayAction extends HdAsyncAction {
	final QzoneHomePageBaseActivity activity;
	
	public DefaultCoverDelayAction(QzoneHomePageBaseActivity activity,Looper looper)
	{
		super(looper);
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	@Override
	public HdAsyncResult call(Object paramObject)
	{
        QZLog.trace(QzoneHomePageBaseActivity.getLogTag(activity), "dev@ postDelayed mDelaySetDefaultCoverRunnable 3000");
          Handler localHandler = activity.getMainHandler();
          if ((localHandler != null) && (QzoneHomePageBaseActivity.getDelaySetDefaultCoverRunnable(activity) != null))
          {
            // The pending copy is removed first, so a repeat call restarts the countdown instead
            // of queueing the runnable twice.
            localHandler.removeCallbacks(QzoneHomePageBaseActivity.getDelaySetDefaultCoverRunnable(activity));
            localHandler.postDelayed(QzoneHomePageBaseActivity.getDelaySetDefaultCoverRunnable(activity), QzoneHomePageBaseActivity.getDelayMillis(activity));
          }
          // Always passes false on, whether or not anything was scheduled.
          return doNext(false);
      
	}

}
