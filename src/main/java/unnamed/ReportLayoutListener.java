/*
 * Global layout listener that queues the manager's idle handler again on every layout pass, so
 * newly laid-out views get hooked once the thread goes idle.
 */
package unnamed;

import android.os.Looper;
import android.view.ViewTreeObserver;

import cooperation.qzone.util.QZLog;

class ReportLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final HookReportManager manager;

    ReportLayoutListener(HookReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onGlobalLayout() {
        if (QZLog.isColorLevel()) {
            QZLog.i(HookReportManager.TAG, 2, getClass().getName() + ":onGlobalLayout");
        }
        // Removing first keeps a single pending registration, however many layout passes occur
        // before the queue goes idle.
        Looper.myQueue().removeIdleHandler(this.manager.idleHandler);
        Looper.myQueue().addIdleHandler(this.manager.idleHandler);
    }
}
