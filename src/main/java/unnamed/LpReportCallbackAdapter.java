/*
 * Sends a fixed report event when the boolean callback delivers true; a false result does nothing.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class LpReportCallbackAdapter implements BooleanCallback {
    final QzoneDetailActivity activity;

    public LpReportCallbackAdapter(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean changed) {
        // The activity is stored but not needed; only the flag decides.
        if (changed) {
            LpReportInfo_pf00064.allReport(92, 2, 1);
        }
    }
}
