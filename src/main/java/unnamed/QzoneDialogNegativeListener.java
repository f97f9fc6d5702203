/*
 * Click listener for the negative button of QzoneDialogActivity's dialog that forwards the click
 * to a negative listener registered on the activity class, then finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneDialogActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneDialogNegativeListener implements DialogInterface.OnClickListener {
    final QzoneDialogActivity activity;

    public QzoneDialogNegativeListener(QzoneDialogActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The holder and the listener from get() may each be null and are checked separately;
        // finish runs even when nothing is forwarded.
        if(QzoneDialogActivity.getNegativeListener() != null) {
            DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) QzoneDialogActivity.getNegativeListener().get();
            if(listener != null) {
                listener.onClick(dialog, which);
            }
        }

        this.activity.finish();
    }
}
