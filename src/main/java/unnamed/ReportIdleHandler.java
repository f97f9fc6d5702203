/*
 * Idle callback that, once the main queue is idle, posts work to a named background handler thread
 * to hook the views configured for the current activity.
 */
package unnamed;

import android.app.Activity;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;

public class ReportIdleHandler extends ActivityIdleHandler {

    public final HookReportManager manager;

    ReportIdleHandler(HookReportManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean queueIdle() {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                // The activity is read when the task runs, so it is the most recently set one.
                // configParser must already exist. The view walk and delegate installation run on
                // the background thread.
                Activity activity = ReportIdleHandler.this.getActivity();
                HashMap activityReportMap = ReportIdleHandler.this.manager.configParser.getActivityReportMap(HookReportUtils.getActivityName(activity));
                if (activityReportMap == null || activityReportMap.size() <= 0) {
                    return;
                }
                HookCore.getInstance().reportMappedViews(activity, HookReportUtils.getActivityName(activity), activityReportMap, new TouchReportListener(ReportIdleHandler.this.manager, activity));
            }
        });
        return false;
    }
}
