/*
 * Sets the left title button's text from the activity's three state flags, so the button reflects
 * recording, preview or neither.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that refreshes the bottom left button text according to
 * current activity state (recording, preview, first-stage, etc).
 */
public class UpdateButtonTextRunnable implements Runnable {
    final QZonePublishVoiceMoodActivity activity;

    public UpdateButtonTextRunnable(QZonePublishVoiceMoodActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The flags are tested in this order, so if several are set the earliest wins; e.g.
        // mInRecord and mInPreview both true give the recording text.
        if (this.activity.mInRecord) {
            QZonePublishVoiceMoodActivity.getLeftButton(this.activity).setText("\u8fd4\u56de");
        } else if (this.activity.mInPreview) {
            QZonePublishVoiceMoodActivity.getLeftButton(this.activity).setText("\u91cd\u5f55");
        } else if (this.activity.mIsFirstStage) {
            QZonePublishVoiceMoodActivity.getLeftButton(this.activity).setText("\u53d6\u6d88");
        } else {
            QZonePublishVoiceMoodActivity.getLeftButton(this.activity).setText("\u53d6\u6d88");
        }
    }
}
