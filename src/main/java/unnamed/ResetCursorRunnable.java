/*
 * Moves the mood editor's cursor to the end of its text, then calls afterCursorReset.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class ResetCursorRunnable implements Runnable {
    final QZonePublishMoodActivity activity;

    public ResetCursorRunnable(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        int start;
        if (this.activity.moodEditText != null) {
            CharSequence text = this.activity.moodEditText.getText();
            if (text != null) {
                // A selection at the text length puts the caret after the last character, so "abc"
                // gives position 3.
                start = text.length();
            } else {
                // A null text falls back to position 0.
                start = 0;
            }
            this.activity.moodEditText.setSelection(start);
        }
        // Called even when moodEditText is null, so this step does not depend on the editor
        // existing.
        QZonePublishMoodActivity.afterCursorReset(this.activity);
    }
}
