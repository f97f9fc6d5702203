/*
 * Touch callback for view-id mode. It logs the tapped view's cached id for this activity and
 * ignores the other arguments.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import cooperation.qzone.util.QZLog;

class TouchLogListener implements TouchEventCallback {

    final Activity activity;

    final HookReportManager manager;

    TouchLogListener(HookReportManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onViewTouched(String activityName, View view, MotionEvent motionEvent, String reportValue) {
        // Logs null when the view has no cached id.
        QZLog.e(HookReportManager.TAG, "viewId:" + HookCore.getInstance().getViewId(this.activity, view));
    }
}
