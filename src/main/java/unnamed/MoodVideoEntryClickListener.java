/*
 * Opens the activity's video entry on tap and sends a click report whose last code records whether
 * video compression was available: 2 when it is, 1 when not. The entry name is the same in both
 * branches.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class MoodVideoEntryClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public MoodVideoEntryClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the report's last int differs between the branches; example: with compression
        // available the codes are {350, 1, 2}.
        if (QZonePublishMoodActivity.isVideoCompressAvailable(this.activity)) {
            QZonePublishMoodActivity.openEntry(this.activity, "jhan_shipin");
            ClickReport.reportIntEvent(311, "publishmood", new int[]{350, 1, 2});
            return;
        }
        QZonePublishMoodActivity.openEntry(this.activity, "jhan_shipin");
        ClickReport.reportIntEvent(311, "publishmood", new int[]{350, 1, 1});
    }
}
