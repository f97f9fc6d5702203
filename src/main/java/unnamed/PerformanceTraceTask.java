/*
 * Runnable that reports a TimeCostTrace to PerformanceMonitorEnvImpl with its elapsed cost, page
 * name, extra data and category, then stops the trace.
 */
package unnamed;

import com.syteria.app.PerformanceMonitorEnvImpl;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.util.TimeCostTrace;

import mqq.app.MobileQQ;

public class PerformanceTraceTask implements Runnable {
    final BaseActivity activity;
    final TimeCostTrace trace;

    public PerformanceTraceTask(BaseActivity activity, TimeCostTrace trace) {
        this.activity = activity;
        this.trace = trace;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // getCostTime is read before stop runs on the next line; the stored activity is never used
        // by this task.
        PerformanceMonitorEnvImpl.reportTrace(this.trace.getCostTime(), this.trace.pageName, this.trace.extra, this.trace.category);
        this.trace.stop();
    }
}
