/*
 * On tap, opens the activity's location picker and then sends a click report with fixed string
 * codes; the report goes out only after the picker call returns.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class MoodActionClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public MoodActionClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        this.activity.openLocationPicker();
        // The empty third string and the true flag are the same on every tap.
        ClickReport.reportStringsFlag("586", "25", "", true);
    }
}
