/*
 * Dialog button listener that deletes the current feed through the detail activity when pressed.
 * The which argument is ignored, so any button this listener is set on triggers the delete.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final QzoneDetailActivity activity;

    public ConfirmDialogClickListener(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        QzoneDetailActivity.deleteFeed(this.activity);
    }
}
