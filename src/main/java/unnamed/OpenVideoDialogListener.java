/*
 * Dialog button handler that sends a press to the activity's handleVideoAction with a fixed action
 * key.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class OpenVideoDialogListener implements DialogInterface.OnClickListener {
    final QZonePublishMoodActivity activity;

    public OpenVideoDialogListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so every button bound to this listener triggers the same
        // action key.
        QZonePublishMoodActivity.handleVideoAction(this.activity, "an_yuanshipin");
    }
}
