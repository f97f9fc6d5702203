/*
 * On tap, saves the activity's mood as a draft and closes the activity: the text from the edit
 * box, the extra data and the draft id are copied into the activity's draft object, which is then
 * stored in local config under the logged-in account number.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class MoodPublishClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public MoodPublishClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // With no edit box, the draft keeps whatever text it already held.
        if (this.activity.moodEditText != null) {
            QZonePublishMoodActivity.getDraft(this.activity).setDraftText(this.activity.moodEditText.getText().toString());
        }
        QZonePublishMoodActivity.getDraft(this.activity).setDraftExtra(this.activity.draftExtra);
        QZonePublishMoodActivity.getDraft(this.activity).setDraftId(this.activity.draftId);
        long uin = LoginData.getInstance().getUin();
        LocalConfig.saveDraft(QZonePublishMoodActivity.getDraft(this.activity), uin);
        // finish runs only after saveDraft returns, so the draft is stored before the activity
        // closes.
        this.activity.finish();
    }
}
