/*
 * Handles the publish button. It records the click for the message collector, then opens either
 * the tabbed or the plain publish-mood screen depending on whether the secret tab is enabled. It
 * then sends two publish-click reports.
 */
package unnamed;

import android.view.View;

import com.syteria.network.report.MoodStaticsReport;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class PublishClickListener implements View.OnClickListener {

    final MoodListFragment f;

    PublishClickListener(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.f.simpleClassname, v);

        if (QZonePublishMoodTabActivity.isSecretTabEnabled()) {
            // Both launch paths pass the same source label, number and flag, so only the target
            // screen differs.
            this.f.startPublishMoodTab("shuoshuoList", 22, true);
        } else {
            this.f.startPublishMood("shuoshuoList", 22, true);
        }

        // The publish click is reported after either launch path, as the activity version
        // (MoodListPublishClickListener) does.
        MoodStaticsReport.reportPublishClick();
        LpReportInfo_pf00064.allReport(585, 4, 2);
    }
}
