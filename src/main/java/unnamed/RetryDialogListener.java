/*
 * Dialog button handler that starts publishing again by calling doPublish on the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class RetryDialogListener implements DialogInterface.OnClickListener {
    final QZonePublishMoodActivity activity;

    public RetryDialogListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is ignored, so any button bound to this listener publishes. Unlike
        // UploadButtonClickListener, it dismisses nothing before publishing.
        this.activity.doPublish();
    }
}
