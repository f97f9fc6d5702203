/*
 * Reacts to a privacy toggle. It logs a click message with the view id and the new state, then
 * sets the activity's privacy state to 2 when checked and to 0 when unchecked. A statistic is
 * reported only on the checked path.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.MoodStaticsReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class PrivacyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final QZonePublishMoodActivity activity;

    public PrivacyCheckedChangeListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        StringBuilder sb = new StringBuilder();
        sb.append("[Actvity]").append(this.activity.logTag);
        // buttonView may be null; in that case the view id is left out and only the checked flag
        // is logged.
        if (buttonView != null) {
            // The id is written in hexadecimal, so an id of 255 logs as ff.
            sb.append(" click  view id:").append(Integer.toHexString(buttonView.getId()));
        }
        sb.append(" isChecked:").append(isChecked);
        RDMEtraMsgCollector.getInstance().addMessage(sb.toString());
        if (isChecked) {
            MoodStaticsReport.reportPrivacyChecked(QZonePublishMoodActivity.getReportSource(this.activity));
            QZonePublishMoodActivity.setPrivacyState(this.activity, 2);
            return;
        }
        // Unchecking sends no report; it only changes the state to 0.
        QZonePublishMoodActivity.setPrivacyState(this.activity, 0);
    }
}
