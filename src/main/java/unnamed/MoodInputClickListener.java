/*
 * Shows the activity's input panel on tap, only when it is not already shown, so repeated taps do
 * not open it again.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class MoodInputClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public MoodInputClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The shown state is read from the activity on each tap, not cached here.
        if (!QZonePublishMoodActivity.isInputPanelShown(this.activity)) {
            QZonePublishMoodActivity.showInputPanel(this.activity);
        }
    }
}
