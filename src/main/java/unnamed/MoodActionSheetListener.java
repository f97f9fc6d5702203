/*
 * Handles every button of the activity's action sheet the same way: it clears the pending action,
 * resets and redraws the action views, then dismisses the sheet. The index of the pressed button
 * is not read.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.widget.ActionSheet;

import mqq.app.MobileQQ;

public class MoodActionSheetListener implements ActionSheet.OnButtonClickListener {
    final QZonePublishMoodActivity activity;

    public MoodActionSheetListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void OnClick(View view, int which) {
        // The pending action is cleared before the reset and refresh, so both see it as null.
        this.activity.pendingAction = null;
        QZonePublishMoodActivity.resetActionState(this.activity);
        QZonePublishMoodActivity.refreshActionViews(this.activity);
        QZonePublishMoodActivity.getActionSheet(this.activity).dismiss();
    }
}
