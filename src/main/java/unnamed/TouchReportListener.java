/*
 * Touch callback for mapped views. It fills the manager's shared reportParams with report type 0,
 * the login uin, the activity name, the cached view id and the report value. When an event is
 * present it also adds screen size and touch position, then passes the map to onReport.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.account.LoginData;

import cooperation.qzone.util.QZLog;
import com.syteria.util.ViewUtils;

class TouchReportListener implements TouchEventCallback {

    final Activity activity;

    final HookReportManager manager;

    TouchReportListener(HookReportManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onViewTouched(String activityName, View view, MotionEvent motionEvent, String reportValue) {
        if (QZLog.isColorLevel()) {
            QZLog.i(HookReportManager.TAG, "TouchDelegate onTouchEvent view:" + view.getClass().getName() + " viewId:" + HookCore.getInstance().getViewId(this.activity, view));
        }
        // Clearing first keeps keys from an earlier tap, such as screen size, out of this report.
        this.manager.reportParams.clear();
        this.manager.reportParams.put("report_type", String.valueOf(0));
        this.manager.reportParams.put("uin", String.valueOf(LoginData.getInstance().getUinString()));
        this.manager.reportParams.put("activity", activityName);
        // String.valueOf turns a missing id into the text "null" rather than a null value.
        this.manager.reportParams.put("viewid", String.valueOf(HookCore.getInstance().getViewId(this.activity, view)));
        // reportValue may be null, and HashMap stores it as a null value.
        this.manager.reportParams.put("report_value", reportValue);
        if (motionEvent != null) {
            this.manager.reportParams.put("screen_height", String.valueOf(ViewUtils.getScreenHeight()));
            this.manager.reportParams.put("screen_width", String.valueOf(ViewUtils.getScreenWidth()));
            // The coordinates are relative to the touched view, not the screen.
            this.manager.reportParams.put("click_position_x", String.valueOf(motionEvent.getX()));
            this.manager.reportParams.put("click_position_y", String.valueOf(motionEvent.getY()));
        }
        this.manager.onReport(this.manager.reportParams);
    }
}
