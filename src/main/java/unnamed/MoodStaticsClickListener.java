/*
 * On tap, records the clicked view against the activity's report target, reports the activity's
 * statistics data, lets the activity handle the click, then sends a fixed-code click report.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.network.report.MoodStaticsReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class MoodStaticsClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public MoodStaticsClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        RDMEtraMsgCollector.getInstance().collect(this.activity.reportTarget, view);
        // The statistics are read before handleStaticsClick runs, so the report carries the data
        // as it was at the moment of the tap.
        MoodStaticsReport.reportClick(QZonePublishMoodActivity.getStaticsData(this.activity));
        QZonePublishMoodActivity.handleStaticsClick(this.activity);
        ClickReport.reportThreeStrings("437", "1", "2");
    }
}
