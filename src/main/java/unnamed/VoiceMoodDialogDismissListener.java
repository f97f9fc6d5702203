/*
 * Supplies a dialog button listener that dismisses the clicked dialog whichever button was
 * pressed, while keeping the given activity in a field.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;

import mqq.app.MobileQQ;

/**
 * Dialog button listener that simply dismisses the dialog.
 */
public class VoiceMoodDialogDismissListener implements DialogInterface.OnClickListener {
    final QZonePublishVoiceMoodActivity activity;

    public VoiceMoodDialogDismissListener(QZonePublishVoiceMoodActivity activity) {
        this.activity = activity;
        // When this flag is set, the branch only reads the MobileQQ class name and discards it.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
