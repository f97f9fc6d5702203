/*
 * Cancel listener for QzoneDialogActivity's dialog that forwards the cancel to a listener
 * registered on the activity class, then finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneDialogActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneDialogCancelListener implements DialogInterface.OnCancelListener {
    final QzoneDialogActivity activity;

    public QzoneDialogCancelListener(QzoneDialogActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The registered listener sits behind a holder read with get(), so the holder and its
        // referent are both null-checked; the activity finishes either way.
        if(QzoneDialogActivity.getCancelListener() != null) {
            DialogInterface.OnCancelListener listener = (DialogInterface.OnCancelListener) QzoneDialogActivity.getCancelListener().get();
            if(listener != null) {
                listener.onCancel(dialog);
            }
        }

        this.activity.finish();
    }
}
