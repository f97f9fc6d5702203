/*
 * Click listener for the positive button of QzoneDialogActivity's dialog that forwards the click
 * to a positive listener registered on the activity class, then finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneDialogActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneDialogPositiveListener implements DialogInterface.OnClickListener {
    final QzoneDialogActivity activity;

    public QzoneDialogPositiveListener(QzoneDialogActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The holder and the listener from get() may each be null and are checked separately;
        // finish runs even when nothing is forwarded.
        if(QzoneDialogActivity.getPositiveListener() != null) {
            DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) QzoneDialogActivity.getPositiveListener().get();
            if(listener != null) {
                listener.onClick(dialog, which);
            }
        }

        this.activity.finish();
    }
}
