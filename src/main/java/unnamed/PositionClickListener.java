/*
 * Dialog click handler that passes the index fixed at construction to the activity's
 * handleDialogItem.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class PositionClickListener implements DialogInterface.OnClickListener {
    final QZonePublishMoodActivity activity;
    final int index;

    public PositionClickListener(QZonePublishMoodActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog's own which value is ignored and the stored index decides the item, so items
        // lead to different handling only if each gets a listener built with its own index.
        QZonePublishMoodActivity.handleDialogItem(this.activity, this.index);
    }
}
