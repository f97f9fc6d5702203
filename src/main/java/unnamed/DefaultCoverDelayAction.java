/*
 * An async step that schedules the activity's pendingTask on the main handler after
 * activity.delayMillis, then always passes false to the next step.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.util.QZLog;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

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
        QZLog.trace(activity.logTag, "dev@ postDelayed mDelaySetDefaultCoverRunnable 3000");
          Handler localHandler = activity.getMainHandler();
          if ((localHandler != null) && (activity.pendingTask != null))
          {
            // Removing any earlier posting first keeps at most one delayed run of pendingTask
            // queued from here, so repeating this step restarts the delay instead of stacking
            // runs. With no handler or no task, nothing is scheduled.
            localHandler.removeCallbacks(activity.pendingTask);
            localHandler.postDelayed(activity.pendingTask, activity.delayMillis);
          }
          return doNext(false);
      
	}

}
